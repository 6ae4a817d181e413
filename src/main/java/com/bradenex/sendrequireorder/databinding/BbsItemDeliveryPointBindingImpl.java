/*
 * Creates the concrete binding for bbs_item_delivery_point by mapping nine slots, the root
 * ConstraintLayout plus eight views with ids, and casting each slot into the parent's fields.
 * There are no variables, included layouts or observed objects. The single dirty bit therefore
 * only records that an invalidation is pending, and executeBindings has nothing to do beyond
 * clearing it. hasPendingBindings reads that same bit.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class BbsItemDeliveryPointBindingImpl extends BbsItemDeliveryPointBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapping relies only on the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 are read back by index in the private constructor; slot 0 is the root.
    sViewsWithIds.put(R.id.imvStartPoint, 1);
    sViewsWithIds.put(R.id.llInfo, 2);
    sViewsWithIds.put(R.id.viewEditDelivery, 3);
    sViewsWithIds.put(R.id.viewDelivery, 4);
    sViewsWithIds.put(R.id.btnAdd, 5);
    sViewsWithIds.put(R.id.viewDividerSuggest, 6);
    sViewsWithIds.put(R.id.viewSpace, 7);
    sViewsWithIds.put(R.id.lineBottomLinkPoint, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BbsItemDeliveryPointBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BbsItemDeliveryPointBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 because no observable objects or included bindings are tracked, which is why onFieldChange
    // returns false for every input.
    super(bindingComponent, root, 0
      , (com.bradenex.ui.views.GhtkTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.view.View) bindings[8]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
      , (com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSViewDeliveryPointView) bindings[4]
      , (android.view.View) bindings[6]
      , (com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSEditDeliveryPointView) bindings[3]
      , (android.view.View) bindings[7]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; setting it makes hasPendingBindings report true until the next
        // executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding step, since the layout has no expressions.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
