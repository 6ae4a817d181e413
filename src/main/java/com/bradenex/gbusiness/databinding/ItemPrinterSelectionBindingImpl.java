/*
 * Concrete binding for item_printer_selection. Its constructor collects the root and four views
 * with ids into a five-slot array with mapBindings. Unlike the other bindings, it keeps the root
 * in the public rlFilter field, not in a private rootLayout. With no variables, invalidateAll and
 * executeBindings only set and clear mDirtyFlags under a lock.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class ItemPrinterSelectionBindingImpl extends ItemPrinterSelectionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ic_check_iv, 1);
    sViewsWithIds.put(R.id.parent_layout, 2);
    sViewsWithIds.put(R.id.tv_tinted_spinner, 3);
    sViewsWithIds.put(R.id.line, 4);
  }

  public ItemPrinterSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPrinterSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is passed as the second argument because line is declared second, after icCheckIv in
    // slot 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (View) bindings[4]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[0]
        , (GhtkTextView) bindings[3]
        );
    // The root is reached through rlFilter, so clearing its tag affects the same view that
    // setRootTag then registers.
    this.rlFilter.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x1, so hasPendingBindings is true until the scheduled executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // Reports success for any variableId while storing nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Initialized to all ones after the super constructor and before the constructor body, then
   * narrowed to 0x1 by invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
