/*
 * Builds the concrete binding for the order details layout. A single mapBindings pass over the
 * root fills a 22-slot array from the include table and the id table. The constructor hands those
 * slots to the abstract parent and to six nested bindings from included layouts. No variables are
 * declared and no fields are observed, so the only dirty state is the catch-all flag set by
 * invalidateAll. Invalidation, the pending-work check, lifecycle-owner changes and execution each
 * walk the same six nested bindings in the same order.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class OrderDetailsFragmentBindingImpl extends OrderDetailsFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Slot 1, the LinearLayout exposed as lnLoading, includes one detail layout at slot 2 and
        // the same product layout five times at slots 3 to 7; the array size of 22 is one more
        // than the largest slot, 21.
        sIncludes.setIncludes(1, 
            new String[] {"rq_shimmer_item_order_detail", "rq_shimmer_item_order_product", "rq_shimmer_item_order_product", "rq_shimmer_item_order_product", "rq_shimmer_item_order_product", "rq_shimmer_item_order_product"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.bradenex.sendrequireorder.R.layout.rq_shimmer_item_order_detail, com.bradenex.sendrequireorder.R.layout.rq_shimmer_item_order_product, com.bradenex.sendrequireorder.R.layout.rq_shimmer_item_order_product, com.bradenex.sendrequireorder.R.layout.rq_shimmer_item_order_product, com.bradenex.sendrequireorder.R.layout.rq_shimmer_item_order_product, com.bradenex.sendrequireorder.R.layout.rq_shimmer_item_order_product});
        // Id-only views occupy slots 8 to 21; for example, the view with id ivMapIGHTK lands in
        // bindings[19] and becomes the ivMapIGHTK field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_scrollview, 8);
        sViewsWithIds.put(R.id.textContent, 9);
        sViewsWithIds.put(R.id.textContent2, 10);
        sViewsWithIds.put(R.id.rlProduct, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvProduct, 13);
        sViewsWithIds.put(R.id.tvProduct1, 14);
        sViewsWithIds.put(R.id.tvTotalProduct, 15);
        sViewsWithIds.put(R.id.right_iv, 16);
        sViewsWithIds.put(R.id.listProduct, 17);
        sViewsWithIds.put(R.id.rlMap, 18);
        sViewsWithIds.put(R.id.ivMapIGHTK, 19);
        sViewsWithIds.put(R.id.listLog, 20);
        sViewsWithIds.put(R.id.shimmerLayout, 21);
    }
    // views
    @NonNull
    private final com.bradenex.orderprocess.view.DisallowInterceptView mboundView0;
    /**
     * Although these six are annotated nullable, every fan-out method dereferences them without a
     * check, so include slots 2 to 7 must be filled.
     */
    @Nullable
    private final com.bradenex.sendrequireorder.databinding.RqShimmerItemOrderDetailBinding mboundView1;
    @Nullable
    private final com.bradenex.sendrequireorder.databinding.RqShimmerItemOrderProductBinding mboundView11;
    @Nullable
    private final com.bradenex.sendrequireorder.databinding.RqShimmerItemOrderProductBinding mboundView12;
    @Nullable
    private final com.bradenex.sendrequireorder.databinding.RqShimmerItemOrderProductBinding mboundView13;
    @Nullable
    private final com.bradenex.sendrequireorder.databinding.RqShimmerItemOrderProductBinding mboundView14;
    @Nullable
    private final com.bradenex.sendrequireorder.databinding.RqShimmerItemOrderProductBinding mboundView15;

    public OrderDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OrderDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed here. Slot 1, an include parent
        // rather than an id-only view, is passed in as lnLoading.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            );
        // lnLoading was found through its binding tag, and clearing the tag after lookup frees it,
        // as is done for the root.
        this.lnLoading.setTag(null);
        this.mboundView0 = (com.bradenex.orderprocess.view.DisallowInterceptView) bindings[0];
        this.mboundView0.setTag(null);
        // The numbers in these field names do not match the array slots: mboundView1 holds slot 2,
        // and mboundView11 to mboundView15 hold slots 3 to 7.
        this.mboundView1 = (com.bradenex.sendrequireorder.databinding.RqShimmerItemOrderDetailBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.bradenex.sendrequireorder.databinding.RqShimmerItemOrderProductBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.bradenex.sendrequireorder.databinding.RqShimmerItemOrderProductBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.bradenex.sendrequireorder.databinding.RqShimmerItemOrderProductBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.bradenex.sendrequireorder.databinding.RqShimmerItemOrderProductBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.bradenex.sendrequireorder.databinding.RqShimmerItemOrderProductBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        // Tags root with this binding, so that looking up the binding for this view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; setting it replaces the initial all-ones value, and the
                // children are invalidated after the lock is released.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own flags are set; otherwise it returns true at the first
        // nested binding with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Handing the owner down keeps the nested bindings' lifecycle-aware observation tied to
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever leads to a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the nested bindings execute, so a flag raised during their
        // execution survives for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes each nested binding's pending work now, in the order in which they were
        // registered.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
