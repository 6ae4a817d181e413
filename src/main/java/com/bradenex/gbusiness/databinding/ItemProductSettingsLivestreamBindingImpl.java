/*
 * Concrete binding for item_product_settings_livestream. It collects every view that has an id
 * into numbered slots, hands those slots to the parent constructor, and then tracks one dirty
 * flag. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. A rebind writes to no view here.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemProductSettingsLivestreamBindingImpl extends ItemProductSettingsLivestreamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to a slot in the array that mapBindings fills. Slot 0 is kept for the root,
   * so the ids take 1 to 8; for example R.id.etCreateCode lands in bindings[7].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.civAvatar, 1);
    sViewsWithIds.put(R.id.civSelected, 2);
    sViewsWithIds.put(R.id.llInfo, 3);
    sViewsWithIds.put(R.id.tvProductName, 4);
    sViewsWithIds.put(R.id.tvProductPrice, 5);
    sViewsWithIds.put(R.id.llCreateCode, 6);
    sViewsWithIds.put(R.id.etCreateCode, 7);
    sViewsWithIds.put(R.id.lineBottomEdittext, 8);
  }

  public ItemProductSettingsLivestreamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array size: the root plus eight id'd views. It must be larger than the highest slot
    // in sViewsWithIds, otherwise slot 8 would not fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemProductSettingsLivestreamBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bradenex.ui.views.CircleImageView) bindings[1]
        , (com.bradenex.ui.views.CircleImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[5]
        );
    // Clears the root's tag after mapBindings has read it; setRootTag then tags the root with this
    // binding so the binding can be found from the view.
    this.clParent.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set every bit, narrowing the flags to bit 0 and
    // scheduling the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
