/*
 * Builds the concrete binding for bbs_edit_delivery_point: static tables map eight binding slots
 * to the root, two included layouts and five views with ids, and the constructor casts each slot
 * into the parent's fields. Its only state is mDirtyFlags, where bit 0 and bit 1 mark a change in
 * the customer or product included binding and bit 2 marks a full refresh. invalidateAll sets bit
 * 2 and schedules a rebind; executeBindings clears every bit and then runs the pending bindings of
 * both included layouts. No variables are bound.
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

public class BbsEditDeliveryPointBindingImpl extends BbsEditDeliveryPointBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 is the root LinearLayoutCompat, 1 and 2 are the included layouts, and 3 to 7
    // are the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Both includes sit directly under slot 0; the three arrays are read in parallel, so the
    // customer layout fills slot 1 and the product layout fills slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"bbs_view_customer_delivery_point", "bbs_view_product_point"},
        new int[] {1, 2},
        new int[] {R.layout.bbs_view_customer_delivery_point,R.layout.bbs_view_product_point});
    sViewsWithIds = new SparseIntArray();
    // The private constructor reads these slot numbers back by index, so changing a number here
    // means changing the matching cast below.
    sViewsWithIds.put(R.id.viewBbsFeeService, 3);
    sViewsWithIds.put(R.id.clClientId, 4);
    sViewsWithIds.put(R.id.tvSample, 5);
    sViewsWithIds.put(R.id.tvCodeOrder, 6);
    sViewsWithIds.put(R.id.edtClientId, 7);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public BbsEditDeliveryPointBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills an eight-entry array using the two tables
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BbsEditDeliveryPointBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves one observer slot for each included binding, matching local field ids 0 and 1
    // in onFieldChange.
    super(bindingComponent, root, 2
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (com.bradenex.ui.views.GhtkEditText) bindings[7]
      , (com.bradenex.ui.views.GhtkTextView) bindings[6]
      , (com.bradenex.ui.views.GhtkTextView) bindings[5]
      , (com.bradenex.sendrequireorder.databinding.BbsViewCustomerDeliveryPointBinding) bindings[1]
      , (com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSFeeServiceView) bindings[3]
      , (com.bradenex.sendrequireorder.databinding.BbsViewProductPointBinding) bindings[2]
      );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // The plain tag that marked this view for mapping is no longer needed once the view is found,
    // so it is cleared.
    this.mboundView0.setTag(null);
    // Registering both included bindings as contained routes any rebind they request through this
    // binding.
    setContainedBinding(this.viewBbsCustomer);
    setContainedBinding(this.viewBbsProduct);
    setRootTag(root);
    // Sets the full-refresh bit so the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since bit 2 alone stands for everything; the included bindings
        // are invalidated separately next.
        mDirtyFlags = 0x4L;
    }
    viewBbsCustomer.invalidateAll();
    viewBbsProduct.invalidateAll();
    // Schedules executeBindings to run later instead of at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A set bit here, or pending work in either included binding, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (viewBbsCustomer.hasPendingBindings()) {
        return true;
    }
    if (viewBbsProduct.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is ignored and the call still reports success.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the owner down so both included bindings follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    viewBbsCustomer.setLifecycleOwner(lifecycleOwner);
    viewBbsProduct.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the customer binding and id 1 the product binding; any other id is reported as no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewBbsCustomer((com.bradenex.sendrequireorder.databinding.BbsViewCustomerDeliveryPointBinding) object, fieldId);
      case 1 :
        return onChangeViewBbsProduct((com.bradenex.sendrequireorder.databinding.BbsViewProductPointBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewBbsCustomer(com.bradenex.sendrequireorder.databinding.BbsViewCustomerDeliveryPointBinding ViewBbsCustomer, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change, BR._all, is tracked and sets bit 0; any other field id returns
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
  private boolean onChangeViewBbsProduct(com.bradenex.sendrequireorder.databinding.BbsViewProductPointBinding ViewBbsProduct, int fieldId) {
    switch (fieldId) {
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
      // Flags are cleared before the included bindings run, so a change arriving meanwhile sets
      // its bit again and is not lost.
      mDirtyFlags = 0;
    }
    // With no expressions of its own, this only forwards to the included bindings, customer first.
    executeBindingsOn(viewBbsCustomer);
    executeBindingsOn(viewBbsProduct);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewBbsCustomer
      flag 1 (0x2L): viewBbsProduct
      flag 2 (0x4L): null
    flag mapping end*/
}
