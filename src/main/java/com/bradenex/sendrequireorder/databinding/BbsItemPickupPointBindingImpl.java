/*
 * Builds the concrete binding for bbs_item_pickup_point from eight mapped slots: the root
 * LinearLayout, the LinearLayoutCompat that holds two included layouts, those two includes, and
 * four views with ids. mDirtyFlags uses bit 0 for a shift binding change, bit 1 for a summary
 * binding change and bit 2 for a full refresh. invalidateAll sets bit 2, invalidates both included
 * bindings and schedules a rebind. executeBindings clears every bit and runs the summary binding,
 * then the shift binding. No variables are bound.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.BR;
import com.bradenex.sendrequireorder.R;

public class BbsItemPickupPointBindingImpl extends BbsItemPickupPointBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots; the two includes are children of slot 1, the llSummaryPickup container, not of
    // the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The arrays are read in parallel, so the summary layout fills slot 2 and the shift layout
    // fills slot 3.
    sIncludes.setIncludes(1, 
        new String[] {"bbs_view_summary_pickup", "bbs_view_shift_pickup"},
        new int[] {2, 3},
        new int[] {R.layout.bbs_view_summary_pickup,R.layout.bbs_view_shift_pickup});
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 7; llSummaryPickup is not listed because it is found as slot 1 through its layout
    // tag.
    sViewsWithIds.put(R.id.imvPoint, 4);
    sViewsWithIds.put(R.id.pickAddress, 5);
    sViewsWithIds.put(R.id.viewSpace, 6);
    sViewsWithIds.put(R.id.lineBottomLinkPoint, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BbsItemPickupPointBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BbsItemPickupPointBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observer slots: local field id 0 is the shift binding and id 1 the summary binding, the
    // reverse of the slot order in the include table.
    super(bindingComponent, root, 2
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (android.view.View) bindings[7]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (com.bradenex.sendrequireorder.createbbs.bbs.widget.PickAddressView) bindings[5]
      , (com.bradenex.sendrequireorder.databinding.BbsViewShiftPickupBinding) bindings[3]
      , (android.view.View) bindings[6]
      , (com.bradenex.sendrequireorder.databinding.BbsViewSummaryPickupBinding) bindings[2]
      );
    // llSummaryPickup is found by its mapping tag like the root, so that tag is cleared here as
    // well.
    this.llSummaryPickup.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Both included bindings become contained, so a rebind either one requests goes through this
    // binding.
    setContainedBinding(this.viewShiftPickup);
    setContainedBinding(this.viewSummaryPickup);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 2 alone; the included bindings get their own full invalidation next.
        mDirtyFlags = 0x4L;
    }
    viewSummaryPickup.invalidateAll();
    viewShiftPickup.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding keeps this binding pending even when its own flags
    // are zero.
    if (viewSummaryPickup.hasPendingBindings()) {
        return true;
    }
    if (viewShiftPickup.hasPendingBindings()) {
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
    // Passes the owner to both included bindings so all three share one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    viewSummaryPickup.setLifecycleOwner(lifecycleOwner);
    viewShiftPickup.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 routes to the shift handler and id 1 to the summary handler; other ids report no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewShiftPickup((com.bradenex.sendrequireorder.databinding.BbsViewShiftPickupBinding) object, fieldId);
      case 1 :
        return onChangeViewSummaryPickup((com.bradenex.sendrequireorder.databinding.BbsViewSummaryPickupBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewShiftPickup(com.bradenex.sendrequireorder.databinding.BbsViewShiftPickupBinding ViewShiftPickup, int fieldId) {
    switch (fieldId) {
      // Only BR._all is tracked, setting bit 0 for the shift binding; other field ids return
      // false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewSummaryPickup(com.bradenex.sendrequireorder.databinding.BbsViewSummaryPickupBinding ViewSummaryPickup, int fieldId) {
    switch (fieldId) {
      // Same rule, setting bit 1 for the summary binding.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are zeroed before the included bindings run, so a change during their execution is
      // kept for the next pass.
      mDirtyFlags = 0;
    }
    // Only the included bindings have work; summary runs before shift, the same order
    // invalidateAll uses.
    executeBindingsOn(viewSummaryPickup);
    executeBindingsOn(viewShiftPickup);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewShiftPickup
      flag 1 (0x2L): viewSummaryPickup
      flag 2 (0x4L): null
    flag mapping end*/
}
