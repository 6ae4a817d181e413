/*
 * Implements the edit-delivery-point binding as the parent of two included bindings. mapBindings
 * fills a four-slot array (root, customer include, product include, fee-service view), and the
 * constructor registers both includes as contained bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first, then on the customer
 * binding, then on the product binding. The layout has no variables, so the parent's own pass only
 * clears its dirty bit.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSFeeServiceView;

@SuppressWarnings("unchecked")
public class XfastEditDeliveryPointBindingImpl extends XfastEditDeliveryPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are requested here and again in the constructor's mapBindings call, and both
        // counts have to cover the highest index used, 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes sit under the view in slot 0, and the arrays line up by position.
        // xfast_view_customer_delivery_point goes to slot 1 and bbs_view_product_point to slot 2,
        // and mapBindings puts their bindings, not their root views, into those slots.
        sIncludes.setIncludes(0, 
            new String[] {"xfast_view_customer_delivery_point", "bbs_view_product_point"},
            new int[] {1, 2},
            new int[] {com.bradenex.sendrequireorder.R.layout.xfast_view_customer_delivery_point, com.bradenex.sendrequireorder.R.layout.bbs_view_product_point});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fee-service view is found by id, while the included layouts come in through
        // sIncludes.
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.viewXfastFeeService, 3);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public XfastEditDeliveryPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private XfastEditDeliveryPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (XfastViewCustomerDeliveryPointBinding) bindings[1]
            , (BBSFeeServiceView) bindings[3]
            , (BbsViewProductPointBinding) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the includes links them to this binding, so a rebind either of them requests
        // is routed to the parent's pass.
        setContainedBinding(this.viewXfastCustomer);
        setContainedBinding(this.viewXfastProduct);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The children are invalidated before the rebind is requested, so the single
                // scheduled pass finds their bits set too.
                mDirtyFlags = 0x1L;
        }
        viewXfastCustomer.invalidateAll();
        viewXfastProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while either include is, even when its own bit is clear.
        if (viewXfastCustomer.hasPendingBindings()) {
            return true;
        }
        if (viewXfastProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include keeps its own lifecycle owner, so the owner has to be set on both as well
        // as here.
        super.setLifecycleOwner(lifecycleOwner);
        viewXfastCustomer.setLifecycleOwner(lifecycleOwner);
        viewXfastProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the parent's bit is cleared here, and the children's bits are cleared by their
            // own passes below.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings inside this pass, customer first
        // and then product.
        executeBindingsOn(viewXfastCustomer);
        executeBindingsOn(viewXfastProduct);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
