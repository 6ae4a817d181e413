/*
 * Concrete binding for the gorder_delivery_view_point layout. The public constructor walks the
 * view tree once with mapBindings, filling 21 slots indexed through sViewsWithIds, and the private
 * constructor casts each slot into the field the parent class expects. The layout has no variables
 * and no observed fields, so the rebind cycle only moves a single dirty bit. invalidateAll sets
 * that bit and schedules a pass, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class GorderDeliveryViewPointBindingImpl extends GorderDeliveryViewPointBinding {

  /**
   * No include tags in this layout, so mapBindings gets no include table.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 has no entry because it holds the
   * root, which ends up in rlViewDelivery.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.llDeliveryInfo, 1);
    sViewsWithIds.put(R.id.tvDelivery, 2);
    sViewsWithIds.put(R.id.tvCustomerName, 3);
    sViewsWithIds.put(R.id.colorView, 4);
    sViewsWithIds.put(R.id.colorViewAppShop, 5);
    sViewsWithIds.put(R.id.tvSlash, 6);
    sViewsWithIds.put(R.id.tvPhone, 7);
    sViewsWithIds.put(R.id.btnRemoveCustomer, 8);
    sViewsWithIds.put(R.id.rlExpectDelivery, 9);
    sViewsWithIds.put(R.id.tvShift, 10);
    sViewsWithIds.put(R.id.ivPickArrowRoad1, 11);
    sViewsWithIds.put(R.id.guideline, 12);
    sViewsWithIds.put(R.id.tvAddress, 13);
    sViewsWithIds.put(R.id.tvSlash2, 14);
    sViewsWithIds.put(R.id.tvPickMoney, 15);
    sViewsWithIds.put(R.id.tvError, 16);
    sViewsWithIds.put(R.id.clDeliveryError, 17);
    sViewsWithIds.put(R.id.tvDelivery2, 18);
    sViewsWithIds.put(R.id.ivPickArrowRoad, 19);
    sViewsWithIds.put(R.id.tvErrorMessage, 20);
  }

  public GorderDeliveryViewPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the slot count: the root at slot 0 plus the 20 ids registered above, numbered 1 to 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private GorderDeliveryViewPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because this binding observes nothing, which is why onFieldChange just
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (com.bradenex.orderprocess.view.GHTKColor) bindings[4]
        , (com.bradenex.orderprocess.view.ViewCustomer) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.bradenex.ui.views.GhtkTextView) bindings[13]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[18]
        , (com.bradenex.ui.views.GhtkTextView) bindings[16]
        , (com.bradenex.ui.views.GhtkTextView) bindings[20]
        , (com.bradenex.ui.views.GhtkTextView) bindings[7]
        , (com.bradenex.ui.views.GhtkTextView) bindings[15]
        , (com.bradenex.ui.views.GhtkTextView) bindings[10]
        , (com.bradenex.ui.views.GhtkTextView) bindings[6]
        , (com.bradenex.ui.views.GhtkTextView) bindings[14]
        );
    // Clears the tag that marked the root for mapBindings, now that the view has been found.
    this.rlViewDelivery.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view can find it rather
    // than create another.
    setRootTag(root);
    // Schedules the first binding pass; until executeBindings runs, hasPendingBindings returns
    // true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Dirty flags are read and written under the lock on this, because rebind requests and the
    // binding pass may run on different threads.
    synchronized(this) {
        // 0x1 is the only bit this binding uses. Assigning rather than OR-ing also replaces the
        // all-ones starting value of the field.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply, so a pass only resets the flags, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
