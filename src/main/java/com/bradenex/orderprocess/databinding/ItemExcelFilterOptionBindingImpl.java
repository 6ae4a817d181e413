/*
 * Concrete binding for the filter option row. It maps the inflated tree into four slots and passes
 * slots 2, 1 and 3 to the parent as the image, label and divider, keeping slot 0 as the
 * LinearLayout root. A single dirty bit tracks pending work. invalidateAll sets the bit and
 * requests a rebind, and executeBindings clears it without writing to any view.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ItemExcelFilterOptionBindingImpl extends ItemExcelFilterOptionBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the put order: tv_option is 1, img_check is 2 and view_divider is 3.
    sViewsWithIds.put(R.id.tv_option, 1);
    sViewsWithIds.put(R.id.img_check, 2);
    sViewsWithIds.put(R.id.view_divider, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit is set at first; the constructor's invalidateAll reduces it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemExcelFilterOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 holds the root in slot 0 and the three mapped views in slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemExcelFilterOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of order to match the parent's argument order. The image comes from
    // bindings[2] because img_check was mapped to 2, while the label comes from bindings[1].
    // Reordering the put calls above without changing these indices would swap the views.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock protects mDirtyFlags, and the flag is set before requestRebind so the scheduled
    // pass finds work pending.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any variableId without storing anything.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Once cleared, hasPendingBindings reports false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
