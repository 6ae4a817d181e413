/*
 * Concrete binding for the checkable option row. It maps the inflated tree into three slots: slot
 * 0 is the LinearLayout root, and slots 1 and 2 are the checkbox image and the name label. A
 * single dirty bit marks a pending pass. invalidateAll sets the bit and requests a rebind, and
 * executeBindings clears it without writing to the views.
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

public class ItemExcelOptionBindingImpl extends ItemExcelOptionBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the put order: imv_checkbox is 1 and tv_name is 2, matching the casts in the
    // private constructor.
    sViewsWithIds.put(R.id.imv_checkbox, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemExcelOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 covers the root plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemExcelOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 here means no observable fields are tracked, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root so it can be looked
    // up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written under the lock and before requestRebind, so the scheduled pass sees
        // pending work.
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
      // Stores nothing and returns true for any variableId.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the pending state; neither view is modified.
        mDirtyFlags = 0;
    }
  }
}
