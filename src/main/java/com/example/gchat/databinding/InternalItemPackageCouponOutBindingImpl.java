/*
 * Binds the outgoing package coupon item layout. The view tree is mapped into a 16-slot array, and
 * the typed views are passed to the base class. With no variables in the layout, a binding pass
 * only drives the nested moment-view binding. The methods share one long bit mask: invalidateAll
 * sets bit 0x2, a whole-object change in the nested binding adds bit 0x1, and executeBindings
 * clears it. hasPendingBindings is true while either this mask or the nested binding still has
 * work.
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

public class InternalItemPackageCouponOutBindingImpl extends InternalItemPackageCouponOutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root in slot 0 holds one include, the moment view layout, in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, new String[] {"layout_moment_view"},
        new int[] {1}, new int[] {R.layout.layout_moment_view});
    // Views with ids take slots 2 to 15, so the highest index is 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.package_details_layout, 2);
    sViewsWithIds.put(R.id.mapview, 3);
    sViewsWithIds.put(R.id.order_alias_tv, 4);
    sViewsWithIds.put(R.id.arrow_iv, 5);
    sViewsWithIds.put(R.id.customer_name_tv, 6);
    sViewsWithIds.put(R.id.customer_infor_tv, 7);
    sViewsWithIds.put(R.id.pick_money_tv, 8);
    sViewsWithIds.put(R.id.order_status_tv, 9);
    sViewsWithIds.put(R.id.coupon_details_layout, 10);
    sViewsWithIds.put(R.id.freeship_iv, 11);
    sViewsWithIds.put(R.id.coupon_des_tv, 12);
    sViewsWithIds.put(R.id.total_fee_tv, 13);
    sViewsWithIds.put(R.id.freeship_tv, 14);
    sViewsWithIds.put(R.id.total_pay_money_tv, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * All ones at the start, so a pass is pending until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public InternalItemPackageCouponOutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is one more than the highest slot index, 15, so every slot cast below stays inside the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private InternalItemPackageCouponOutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The 1 counts the single observed field, the nested moment binding at local id 0. Arguments
    // follow the base constructor's parameter order, e.g. the first is slot 5 and the moment
    // binding is slot 1.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[5]
        , (com.bradenex.ui.views.GhtkTextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.bradenex.ui.views.GhtkTextView) bindings[7]
        , (com.bradenex.ui.views.GhtkTextView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (com.bradenex.ui.views.GhtkTextView) bindings[14]
        , (android.widget.ImageView) bindings[3]
        , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
        , (com.bradenex.ui.views.GhtkTextView) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[8]
        , (com.bradenex.ui.views.GhtkTextView) bindings[13]
        , (com.bradenex.ui.views.GhtkTextView) bindings[15]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout left on the root after mapBindings has read it.
    this.rootLayout.setTag(null);
    // Makes this binding the container of the nested moment binding, so rebind requests from the
    // nested binding go through here.
    setContainedBinding(this.momentView);
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the mask with 0x2, dropping a pending 0x1, because a full rebind covers it.
      mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated too, so its views refresh in the same pass.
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
    // Reached only when the own mask is zero; work pending in the nested binding still counts.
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
    // Local id 0 is the only observed field; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeMomentView((com.example.gchat.databinding.LayoutMomentViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMomentView(com.example.gchat.databinding.LayoutMomentViewBinding MomentView, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change marks this binding dirty; a single-property change returns
      // false.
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
      // Cleared first, so a change during the pass sets a new bit instead of being lost.
      mDirtyFlags = 0;
    }
    // No view of this layout is bound from a variable, so the pass only runs the nested moment
    // binding's pending work.
    executeBindingsOn(momentView);
  }
  /* flag mapping
      flag 0 (0x1L): MomentView
        flag mapping end*/
}
