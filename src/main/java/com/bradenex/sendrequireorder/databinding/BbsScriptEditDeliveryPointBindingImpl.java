/*
 * Builds a BbsScriptEditDeliveryPointBinding whose root holds two included layouts and one fee
 * service view, and keeps the nested bindings in step with this one. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each first act on this binding, then
 * forward to viewBbsCustomer and viewBbsProduct. That way the three rebind, report pending work
 * and follow a lifecycle together. With no variables or observed fields, the parent's own work is
 * only clearing its flag.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSScriptFeeServiceView;

@SuppressWarnings("unchecked")
public class BbsScriptEditDeliveryPointBindingImpl extends BbsScriptEditDeliveryPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Records that the root (slot 0) includes two layouts whose bindings go into slots 1 and
        // 2. The name, index and layout id arrays must stay aligned index by index.
        sIncludes.setIncludes(0, 
            new String[] {"bbs_script_view_customer_delivery_point", "bbs_script_view_product_point"},
            new int[] {1, 2},
            new int[] {com.bradenex.sendrequireorder.R.layout.bbs_script_view_customer_delivery_point, com.bradenex.sendrequireorder.R.layout.bbs_script_view_product_point});
        sViewsWithIds = new android.util.SparseIntArray();
        // The fee service view takes slot 3, after the two include slots, giving mapBindings 4
        // slots counting the root.
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.viewBbsFeeService, 3);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public BbsScriptEditDeliveryPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BbsScriptEditDeliveryPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take bindings[1] and bindings[2] as the included bindings and bindings[3] as
        // the view, matching the slots set up in the static block.
        super(bindingComponent, root, 2
            , (BbsScriptViewCustomerDeliveryPointBinding) bindings[1]
            , (BBSScriptFeeServiceView) bindings[3]
            , (BbsScriptViewProductPointBinding) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each included binding, so their rebinds are driven
        // from here.
        setContainedBinding(this.viewBbsCustomer);
        setContainedBinding(this.viewBbsProduct);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks both included bindings dirty too, so one rebind of this binding refreshes all
        // three.
        viewBbsCustomer.invalidateAll();
        viewBbsProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flag is clear.
        if (viewBbsCustomer.hasPendingBindings()) {
            return true;
        }
        if (viewBbsProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts no variable id: it returns false for any id and stores nothing.
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as the parent, set after the parent's own
        // call.
        viewBbsCustomer.setLifecycleOwner(lifecycleOwner);
        viewBbsProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work right after clearing the flag, customer first
        // and product second.
        executeBindingsOn(viewBbsCustomer);
        executeBindingsOn(viewBbsProduct);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
