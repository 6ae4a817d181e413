/*
 * Concrete binding for row_new_order_product. A static table maps 25 view IDs to slots 1 through
 * 25. The constructor calls mapBindings to walk the inflated tree into a 26-element array, with
 * slot 0 holding the root, then casts each slot and passes it to the superclass in parameter
 * order. The layout has no variables and no observed fields here, so the dirty flag is the only
 * state. The constructor marks it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class RowNewOrderProductBindingImpl extends RowNewOrderProductBinding {

  /**
   * Null because the layout uses no included layouts that need separate binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each slot number here must match the bindings[] index cast below. For example, R.id.arrow1
    // maps to 18, so bindings[18] is cast to ImageView and passed as arrow1. Changing a slot
    // without changing the matching cast passes the wrong view or throws ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootView, 1);
    sViewsWithIds.put(R.id.ivProduct, 2);
    sViewsWithIds.put(R.id.tvNoImage, 3);
    sViewsWithIds.put(R.id.rlOrderName, 4);
    sViewsWithIds.put(R.id.txt_order, 5);
    sViewsWithIds.put(R.id.rlProductName, 6);
    sViewsWithIds.put(R.id.edit_name, 7);
    sViewsWithIds.put(R.id.linearClearNameView, 8);
    sViewsWithIds.put(R.id.clearName, 9);
    sViewsWithIds.put(R.id.ivLoadingNameEt, 10);
    sViewsWithIds.put(R.id.combo, 11);
    sViewsWithIds.put(R.id.rlPrice, 12);
    sViewsWithIds.put(R.id.etProductPrice, 13);
    sViewsWithIds.put(R.id.tags, 14);
    sViewsWithIds.put(R.id.line, 15);
    sViewsWithIds.put(R.id.row_order_info_package_tv_weight, 16);
    sViewsWithIds.put(R.id.edit_weight, 17);
    sViewsWithIds.put(R.id.arrow1, 18);
    sViewsWithIds.put(R.id.textView4, 19);
    sViewsWithIds.put(R.id.edit_quantity, 20);
    sViewsWithIds.put(R.id.ivArrowQuantity, 21);
    sViewsWithIds.put(R.id.row_order_info_package_bt_delete, 22);
    sViewsWithIds.put(R.id.icPlus, 23);
    sViewsWithIds.put(R.id.icClose, 24);
    sViewsWithIds.put(R.id.row_order_info_package_bt_delete_v1, 25);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public RowNewOrderProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the array size: slot 0 for the root plus the 25 IDs in slots 1 to 25. It must be
    // larger than the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private RowNewOrderProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[18]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.RelativeLayout) bindings[11]
      , (com.bradenex.ui.views.GhtkEditText) bindings[7]
      , (com.bradenex.ui.views.GhtkEditText) bindings[20]
      , (com.bradenex.ui.views.GhtkEditText) bindings[17]
      , (com.bradenex.ui.views.GhtkEditText) bindings[13]
      , (android.widget.ImageView) bindings[24]
      , (android.widget.ImageView) bindings[23]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.ImageView) bindings[10]
      , (com.bradenex.ui.views.CircleImageView) bindings[2]
      , (android.view.View) bindings[15]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.RelativeLayout) bindings[12]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[22]
      , (com.bradenex.ui.views.GhtkTextView) bindings[25]
      , (com.bradenex.ui.views.GhtkTextView) bindings[16]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (com.bradenex.ui.views.GhtkTextView) bindings[19]
      , (com.bradenex.ui.views.GhtkTextView) bindings[3]
      , (com.bradenex.ui.views.GhtkTextView) bindings[5]
      );
    // Slot 0 holds the layout root, which has no entry in the ID table and is kept privately
    // rather than exposed as a field.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on root, which lets the data binding library find the
    // existing binding from the view later.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single set bit is enough because this layout has only one dirty state. It replaces the
        // all-ones starting value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending. The check runs under the same lock that invalidateAll
      // and executeBindings use for writes.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no observable change is ever reported here, so this
    // always declines to trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound from variables, so this only resets the flags. hasPendingBindings then
    // returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
