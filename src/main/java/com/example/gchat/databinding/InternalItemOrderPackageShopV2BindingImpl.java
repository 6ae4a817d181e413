/*
 * Binds the order-package shop item layout. The view tree is mapped once into a 23-slot array, and
 * each slot goes to the base class as a typed view field. The layout has no variables of its own,
 * so the only binding work is keeping the one nested moment-view binding in step. A long bit mask
 * records pending work: invalidateAll sets it, a change reported by the nested binding adds bit
 * 0x1, and executeBindings clears it before rebinding the nested view. hasPendingBindings reads
 * the mask first and then asks the nested binding, so pending work in either one counts.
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

public class InternalItemOrderPackageShopV2BindingImpl extends InternalItemOrderPackageShopV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root layout, which holds one include: the moment view layout, placed in slot 1
    // of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0, new String[] {"layout_moment_view"},
        new int[] {1}, new int[] {R.layout.layout_moment_view});
    // Maps each view id to its slot in the bindings array. The ids take slots 2 to 22, after the
    // root and the include, so the highest index is 22.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_sender_ci, 2);
    sViewsWithIds.put(R.id.shop_name_tv, 3);
    sViewsWithIds.put(R.id.purchase_info_layout, 4);
    sViewsWithIds.put(R.id.package_status_tv, 5);
    sViewsWithIds.put(R.id.divider1, 6);
    sViewsWithIds.put(R.id.product_iv, 7);
    sViewsWithIds.put(R.id.order_alias_tv, 8);
    sViewsWithIds.put(R.id.arrow_iv, 9);
    sViewsWithIds.put(R.id.product_des_tv, 10);
    sViewsWithIds.put(R.id.order_status_tv, 11);
    sViewsWithIds.put(R.id.product_image_count_tv, 12);
    sViewsWithIds.put(R.id.divider2, 13);
    sViewsWithIds.put(R.id.freeship_check_iv, 14);
    sViewsWithIds.put(R.id.freeship_status_tv, 15);
    sViewsWithIds.put(R.id.freeship_plus_tv, 16);
    sViewsWithIds.put(R.id.free_ship_group, 17);
    sViewsWithIds.put(R.id.view_content, 18);
    sViewsWithIds.put(R.id.purchase_action_layout, 19);
    sViewsWithIds.put(R.id.confirm_purchase_tv, 20);
    sViewsWithIds.put(R.id.divider, 21);
    sViewsWithIds.put(R.id.cancel_purchase_tv, 22);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Starts with every bit set, so a binding is pending from construction. Bit 0x1 marks a change
   * in the nested moment view and 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public InternalItemOrderPackageShopV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 23 is one more than the highest slot index, 22, so the array that mapBindings
    // fills has room for every slot cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private InternalItemOrderPackageShopV2BindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The 1 is the number of observed local fields: the nested moment binding at local id 0. Each
    // slot is cast to the type of the matching base-class parameter, so this order must follow the
    // base constructor's parameter order.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[9]
        , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[22]
        , (com.bradenex.ui.views.GhtkTextView) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[13]
        , (androidx.constraintlayout.widget.Group) bindings[17]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (com.bradenex.ui.views.GhtkTextView) bindings[15]
        , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
        , (com.bradenex.ui.views.GhtkTextView) bindings[8]
        , (com.bradenex.ui.views.GhtkTextView) bindings[11]
        , (com.bradenex.ui.views.GhtkTextView) bindings[5]
        , (com.bradenex.ui.views.GhtkTextView) bindings[10]
        , (com.bradenex.ui.views.GhtkTextView) bindings[12]
        , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (android.view.View) bindings[18]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout placed on the root view, which mapBindings has already read.
    this.rootLayout.setTag(null);
    // Makes this binding the container of the nested one, so rebind requests from the nested
    // binding go through this binding.
    setContainedBinding(this.momentView);
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs the mask, so a pending 0x1 bit is dropped, because the full rebind
      // covers it.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the nested binding as well, so its views are rebound in the same pass.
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
    // The own mask is clean by this point, but pending work in the nested binding still counts.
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
    // Local id 0 is the only observed field. Any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeMomentView((com.example.gchat.databinding.LayoutMomentViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMomentView(com.example.gchat.databinding.LayoutMomentViewBinding MomentView, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) marks this item dirty. A change to a single property
      // returns false and sets no bit.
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
      // Clears the mask before binding, so a change that arrives during the pass sets a fresh bit
      // instead of being lost.
      mDirtyFlags = 0;
    }
    // The pass only runs pending bindings of the nested moment view, since no view of this layout
    // is bound from a variable.
    executeBindingsOn(momentView);
  }
  /* flag mapping
      flag 0 (0x1L): MomentView
        flag mapping end*/
}
