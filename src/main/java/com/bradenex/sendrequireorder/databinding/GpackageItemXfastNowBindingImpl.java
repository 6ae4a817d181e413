/*
 * Builds the xfast now item from two included layouts and lets this binding drive their lifecycle,
 * invalidation and rebinding. The constructor receives the nested bindings from mapBindings in
 * slots 1 and 2 and registers them as contained. It then calls invalidateAll, which marks this
 * binding and both children dirty. hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both children, so work queued on either child is reported and run through this
 * binding.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class GpackageItemXfastNowBindingImpl extends GpackageItemXfastNowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, and 1 and 2 for the includes. setIncludes records that both
        // includes sit under slot 0, and its three arrays line up by position, so
        // item_delivery_point_xfast_new goes to slot 1 and item_pick_point_xfast_new to slot 2.
        // Reordering one array without the others swaps the types the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_delivery_point_xfast_new", "item_pick_point_xfast_new"},
            new int[] {1, 2},
            new int[] {com.bradenex.sendrequireorder.R.layout.item_delivery_point_xfast_new, com.bradenex.sendrequireorder.R.layout.item_pick_point_xfast_new});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public GpackageItemXfastNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GpackageItemXfastNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ItemDeliveryPointXfastNewBinding) bindings[1]
            , (ItemPickPointXfastNewBinding) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each child as contained in this binding, so its rebinds are run from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.layoutDelivery);
        setContainedBinding(this.layoutPick);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        layoutDelivery.invalidateAll();
        layoutPick.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no dirty bit of its own, this binding checks the children in order, and the first
        // one with pending work makes the answer true.
        if (layoutDelivery.hasPendingBindings()) {
            return true;
        }
        if (layoutPick.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        layoutDelivery.setLifecycleOwner(lifecycleOwner);
        layoutPick.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(layoutDelivery);
        executeBindingsOn(layoutPick);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
