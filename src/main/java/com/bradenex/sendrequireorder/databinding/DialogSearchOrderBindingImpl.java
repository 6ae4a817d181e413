/*
 * Unpacks the dialog_search_order view tree into DialogSearchOrderBinding's fields and its nested
 * shimmer bindings. mapBindings fills an 18-slot array: slot 0 is the root, slot 1 is a
 * LinearLayout holding an include of shimmer_item_product_package_detail at slot 10, and slots 11
 * to 17 are the id views. Slots 2 to 9 are read as plain views and, when non-null, wrapped with
 * ShimmerItemCustomerPackageDetailBinding.bind, so those eight fields may be null. Only
 * mboundView19 takes part in invalidation, pending checks, lifecycle and execution, alongside a
 * single dirty flag.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class DialogSearchOrderBindingImpl extends DialogSearchOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots, numbered 0 to 17; the same count is passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Layout ids here come from the imported com.bradenex.orderprocess R. The view ids below are
        // fully qualified with this package's R instead.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_item_product_package_detail"},
            new int[] {10},
            new int[] {R.layout.shimmer_item_product_package_detail});
        // Id views take slots 11 to 17, directly after the include at slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.ivBack, 11);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.etSearch, 12);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.clear_iv, 13);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.flShimmer, 14);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.rvOrders, 15);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvNoData, 16);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvProductSelection, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nullable because its slot may hold no view, in which case the field stays null.
     */
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding mboundView11;
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding mboundView12;
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding mboundView13;
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding mboundView14;
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding mboundView15;
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding mboundView16;
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding mboundView17;
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding mboundView18;
    /**
     * The only included binding registered as a child; slot 10 already holds it as a binding
     * object.
     */
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView19;

    public DialogSearchOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogSearchOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (0). The views go up in the parent's parameter order, so clearIv
        // from slot 13 comes first even though ivBack has the lowest id slot (11).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.bradenex.ui.views.GhtkEditText) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            );
        // The root view from slot 0; its mapping tag is cleared, as is slot 1's.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The customer shimmer rows are plain views here, bound on their own when present
        this.mboundView11 = bindings[2] != null ? com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding.bind((View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding.bind((View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding.bind((View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding.bind((View) bindings[5]) : null;
        this.mboundView15 = bindings[6] != null ? com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding.bind((View) bindings[6]) : null;
        this.mboundView16 = bindings[7] != null ? com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding.bind((View) bindings[7]) : null;
        this.mboundView17 = bindings[8] != null ? com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding.bind((View) bindings[8]) : null;
        this.mboundView18 = bindings[9] != null ? com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding.bind((View) bindings[9]) : null;
        // Slot 10 holds the include's binding, so a cast is enough.
        this.mboundView19 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[10];
        setContainedBinding(this.mboundView19);
        setRootTag(root);
        // Runs after every field is set, because invalidateAll reaches into mboundView19.
        invalidateAll();
    }

    /**
     * Sets the flag to 0x1, invalidates the product shimmer include and schedules a rebind. The
     * customer shimmer bindings are not touched.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView19.invalidateAll();
        requestRebind();
    }

    /**
     * True while the flag is non-zero or while mboundView19 has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables in this layout; any id is reported as set and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only the base class and mboundView19 receive the owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field count is 0, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag, then flushes mboundView19; there is nothing of its own to bind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView19);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
