/*
 * Binds the package coupon item layout. The view tree is mapped into an 18-slot array, and the
 * typed views are handed to the base class. The layout has no variables, so each binding pass only
 * drives the nested moment-view binding. One long bit mask is shared by the methods: invalidateAll
 * sets bit 0x2, a whole-object change in the nested binding sets bit 0x1, and executeBindings
 * resets it to zero. hasPendingBindings reports true if either this mask or the nested binding has
 * work left.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class InternalItemPackageCouponBindingImpl extends InternalItemPackageCouponBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root in slot 0 contains one include, the moment view layout, which takes slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, new String[] {"layout_moment_view"},
        new int[] {1}, new int[] {R.layout.layout_moment_view});
    // Assigns slots 2 to 17 to the views with ids, so the 18 slots cover indices 0 to 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_sender_ci, 2);
    sViewsWithIds.put(R.id.shop_name_tv, 3);
    sViewsWithIds.put(R.id.package_details_layout, 4);
    sViewsWithIds.put(R.id.mapview, 5);
    sViewsWithIds.put(R.id.order_alias_tv, 6);
    sViewsWithIds.put(R.id.arrow_iv, 7);
    sViewsWithIds.put(R.id.customer_name_tv, 8);
    sViewsWithIds.put(R.id.customer_infor_tv, 9);
    sViewsWithIds.put(R.id.pick_money_tv, 10);
    sViewsWithIds.put(R.id.order_status_tv, 11);
    sViewsWithIds.put(R.id.coupon_details_layout, 12);
    sViewsWithIds.put(R.id.freeship_iv, 13);
    sViewsWithIds.put(R.id.coupon_des_tv, 14);
    sViewsWithIds.put(R.id.total_fee_tv, 15);
    sViewsWithIds.put(R.id.freeship_tv, 16);
    sViewsWithIds.put(R.id.total_pay_money_tv, 17);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Set to all ones at first, so the binding counts as pending until its first pass clears the
   * mask.
   */
  private long mDirtyFlags = -1L;

  public InternalItemPackageCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 must be one more than the highest slot index, 17, for every slot cast below to fall
    // inside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private InternalItemPackageCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The 1 is the observed field count for the nested moment binding at local id 0. The slot
    // order follows the base constructor's parameter order, not the slot numbers, e.g. the first
    // argument is slot 7.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[7]
        , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.bradenex.ui.views.GhtkTextView) bindings[9]
        , (com.bradenex.ui.views.GhtkTextView) bindings[8]
        , (android.widget.ImageView) bindings[13]
        , (com.bradenex.ui.views.GhtkTextView) bindings[16]
        , (android.widget.ImageView) bindings[5]
        , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
        , (com.bradenex.ui.views.GhtkTextView) bindings[6]
        , (com.bradenex.ui.views.GhtkTextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[10]
        , (com.example.gchat.widgets.FullNameView) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[15]
        , (com.bradenex.ui.views.GhtkTextView) bindings[17]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout set on the root, which mapBindings has already read.
    this.rootLayout.setTag(null);
    // Makes this binding the container of the nested moment binding, so rebind requests from the
    // nested binding go through here.
    setContainedBinding(this.momentView);
    setRootTag(root);
    // Marks the binding fully dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 replaces any earlier bits, including a pending 0x1, since a full rebind
      // covers them.
      mDirtyFlags = 0x2L;
    }
    // Passes the invalidation down so the nested views rebind in the same pass.
    momentView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only with a clean own mask; work left in the nested binding still counts as pending.
    if (momentView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    momentView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local id 0, the nested moment binding, is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeMomentView((com.example.gchat.databinding.LayoutMomentViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMomentView(com.example.gchat.databinding.LayoutMomentViewBinding MomentView, int fieldId) {
    switch (fieldId) {
      // Only a change to the whole nested object sets bit 0x1 and reports true; other field ids
      // are ignored.
      case BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Reset before binding, so a change that comes in during the pass leaves a new bit set.
      mDirtyFlags = 0;
    }
    // The only work in the pass is running the nested moment binding's pending bindings.
    executeBindingsOn(momentView);
  }
  /* flag mapping
      flag 0 (0x1L): MomentView
        flag mapping end*/
}
