/*
 * Concrete binding for the buyer order-package item, with one included moment-view layout nested
 * inside it. The public constructor has mapBindings fill 32 slots: the root, the include and
 * thirty id-tagged views. The private one passes them to the parent, registers the nested binding
 * and schedules a pass. The nested binding is tied into each step of the cycle: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it, and its change
 * notifications reach onFieldChange as local field 0.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class InternalItemOrderPackageBuyerBindingImpl extends InternalItemOrderPackageBuyerBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Sized to the 32 binding slots; the entry for slot 0 says the root holds one include of
    // layout_moment_view whose binding goes into slot 1, which is why the id-tagged views start at
    // slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
    sIncludes.setIncludes(0, 
        new String[] {"layout_moment_view"},
        new int[] {1},
        new int[] {R.layout.layout_moment_view});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.header_tv, 2);
    sViewsWithIds.put(R.id.customer_infor_tv, 3);
    sViewsWithIds.put(R.id.customer_address_tv, 4);
    sViewsWithIds.put(R.id.divider1, 5);
    sViewsWithIds.put(R.id.product_tv, 6);
    sViewsWithIds.put(R.id.product_rv, 7);
    sViewsWithIds.put(R.id.divider2, 8);
    sViewsWithIds.put(R.id.payment_method_group, 9);
    sViewsWithIds.put(R.id.check_iv, 10);
    sViewsWithIds.put(R.id.payment_status_tv, 11);
    sViewsWithIds.put(R.id.arrow_iv, 12);
    sViewsWithIds.put(R.id.divider3, 13);
    sViewsWithIds.put(R.id.des1, 14);
    sViewsWithIds.put(R.id.money_tv, 15);
    sViewsWithIds.put(R.id.money_et, 16);
    sViewsWithIds.put(R.id.ship_fee_tv, 17);
    sViewsWithIds.put(R.id.ship_fee_et, 18);
    sViewsWithIds.put(R.id.money_group, 19);
    sViewsWithIds.put(R.id.free_ship_group, 20);
    sViewsWithIds.put(R.id.freeship_check_iv, 21);
    sViewsWithIds.put(R.id.freeship_status_tv, 22);
    sViewsWithIds.put(R.id.total_money_label_tv, 23);
    sViewsWithIds.put(R.id.total_money_tv, 24);
    sViewsWithIds.put(R.id.divider4, 25);
    sViewsWithIds.put(R.id.package_status_tv, 26);
    sViewsWithIds.put(R.id.divider5, 27);
    sViewsWithIds.put(R.id.txt_cancel, 28);
    sViewsWithIds.put(R.id.txt_save, 29);
    sViewsWithIds.put(R.id.txt_confirm, 30);
    sViewsWithIds.put(R.id.package_action_group, 31);
  }
  /**
   * Root layout kept here because the parent class has no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public InternalItemOrderPackageBuyerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private InternalItemOrderPackageBuyerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the nested momentView, whose changes map to dirty bit 0x1; slot 0 is not
    // passed to the parent and is read separately below.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (com.bradenex.ui.views.GhtkTextView) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[14]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[27]
        , (androidx.constraintlayout.widget.Group) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (com.bradenex.ui.views.GhtkTextView) bindings[22]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
        , (com.bradenex.ui.views.GhtkTextView) bindings[16]
        , (androidx.constraintlayout.widget.Group) bindings[19]
        , (com.bradenex.ui.views.GhtkTextView) bindings[15]
        , (androidx.constraintlayout.widget.Group) bindings[31]
        , (com.bradenex.ui.views.GhtkTextView) bindings[26]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (com.bradenex.ui.views.GhtkTextView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.bradenex.ui.views.GhtkTextView) bindings[6]
        , (com.bradenex.ui.views.GhtkTextView) bindings[18]
        , (com.bradenex.ui.views.GhtkTextView) bindings[17]
        , (com.bradenex.ui.views.GhtkTextView) bindings[23]
        , (com.bradenex.ui.views.GhtkTextView) bindings[24]
        , (com.bradenex.ui.views.GhtkTextView) bindings[28]
        , (com.bradenex.ui.views.GhtkTextView) bindings[30]
        , (com.bradenex.ui.views.GhtkTextView) bindings[29]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers momentView as a child binding so its change events come back through onFieldChange
    // with local id 0.
    setContainedBinding(momentView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, one past the single field bit 0x1; the nested binding is
        // invalidated too so both rebind in the next pass.
        mDirtyFlags = 0x2L;
    }
    momentView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, so a clear own flag alone does
    // not mean the item is up to date.
    if (momentView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout shares this item's lifecycle owner.
    momentView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the only local field; any other id returns false, which tells the caller no rebind
    // is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeMomentView((com.example.gchat.databinding.LayoutMomentViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMomentView(com.example.gchat.databinding.LayoutMomentViewBinding MomentView, int fieldId) {
    // Only a whole-binding change (BR._all) marks bit 0x1 and asks for a rebind; a change to any
    // single field of the nested binding returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the work, so a change arriving during the pass
      // sets them again; the nested binding is then executed in the same pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(momentView);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): momentView
    flag mapping end*/
}
