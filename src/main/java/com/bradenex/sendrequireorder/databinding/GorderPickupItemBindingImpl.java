/*
 * Concrete binding for gorder_pickup_item that also drives its two included layouts. The static
 * tables tell mapBindings which slots hold plain views and which hold bindings of the included
 * summary and shift layouts. The constructor registers those nested bindings, so invalidation,
 * pending state, the lifecycle owner and execution all cascade from this binding to them. A change
 * reported by either nested binding sets its own bit in mDirtyFlags, and executeBindings clears
 * all bits before running both nested bindings.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.BR;
import com.bradenex.sendrequireorder.R;

public class GorderPickupItemBindingImpl extends GorderPickupItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Nine slots: the root at 0, the container at 1, the two includes at 2 and 3, and five views
    // found by id at 4 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The view in slot 1 holds both includes: bbs_view_summary_pickup fills slot 2 and
    // bbs_view_shift_pickup fills slot 3, each bound with its own layout resource.
    sIncludes.setIncludes(1, 
            new String[] {"bbs_view_summary_pickup", "bbs_view_shift_pickup"},
            new int[] {2, 3},
            new int[] {R.layout.bbs_view_summary_pickup,R.layout.bbs_view_shift_pickup});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imvPoint, 4);
    sViewsWithIds.put(R.id.pickAddress, 5);
    sViewsWithIds.put(R.id.viewSpace, 6);
    sViewsWithIds.put(R.id.lineBottomLinkPoint, 7);
    sViewsWithIds.put(R.id.lineTopLinkPoint, 8);
  }
  /**
   * The root RelativeLayout from slot 0; the parent class has no field for it, so it is kept here
   * for clearing its tag.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public GorderPickupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 matches the size given to IncludedLayouts above: one root, one container, two includes and
    // five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private GorderPickupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 local fields match the two cases in onFieldChange: field 0 is the shift binding and
    // field 1 the summary binding.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (com.bradenex.sendrequireorder.gorder.presentation.widget.GOrderPickAddressView) bindings[5]
        , (com.bradenex.sendrequireorder.databinding.BbsViewShiftPickupBinding) bindings[3]
        , (android.view.View) bindings[6]
        , (com.bradenex.sendrequireorder.databinding.BbsViewSummaryPickupBinding) bindings[2]
        );
    // Clears the marker tags on the container and the root now that mapBindings has located them.
    this.llSummaryPickup.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties each nested binding to this one, so its rebind requests go through this binding and
    // executeBindings here runs it.
    setContainedBinding(this.viewShiftPickup);
    setContainedBinding(this.viewSummaryPickup);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 sits above the two nested-change bits (0x1 shift, 0x2 summary) and marks a full
        // refresh of this binding itself.
        mDirtyFlags = 0x4L;
    }
    // The nested bindings keep their own dirty state, so they must be invalidated explicitly to
    // refresh with this one.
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
    // Work may be pending only inside a nested binding even when this binding's flags are clear,
    // so both nested bindings are asked as well.
    if (viewSummaryPickup.hasPendingBindings()) {
        return true;
    }
    if (viewShiftPickup.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewSummaryPickup.setLifecycleOwner(lifecycleOwner);
    viewShiftPickup.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewShiftPickup((com.bradenex.sendrequireorder.databinding.BbsViewShiftPickupBinding) object, fieldId);
        case 1 :
            return onChangeViewSummaryPickup((com.bradenex.sendrequireorder.databinding.BbsViewSummaryPickupBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewShiftPickup(com.bradenex.sendrequireorder.databinding.BbsViewShiftPickupBinding ViewShiftPickup, int fieldId) {
    // Only a notice that all fields changed (BR._all) is handled; any other field id returns false
    // and sets no bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x1 records a change in the shift layout; the summary layout uses 0x2.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewSummaryPickup(com.bradenex.sendrequireorder.databinding.BbsViewSummaryPickupBinding ViewSummaryPickup, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the nested passes, so a change raised during those passes sets
      // fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs a nested binding's pending work right away, the summary layout first
    // and then the shift layout.
    executeBindingsOn(viewSummaryPickup);
    executeBindingsOn(viewShiftPickup);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
