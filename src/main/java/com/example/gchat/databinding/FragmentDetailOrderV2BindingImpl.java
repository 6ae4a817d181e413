/*
 * Concrete binding for fragment_detail_order_v2 that maps 23 slots and nests six included shimmer
 * layouts inside the loading container. Slot 0 is the root, slot 1 is lnLoading, slots 2–7 hold
 * the included bindings, and slots 8–22 hold the id-mapped views. The included bindings are owned
 * by this one: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each apply
 * this binding's own step first and then repeat it on all six children in the same order.
 * mDirtyFlags is read and written only under this object's lock.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class FragmentDetailOrderV2BindingImpl extends FragmentDetailOrderV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for all 23 binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Declares six includes inside the view in slot 1: one shimmer_item_order_detail in slot 2
        // and five shimmer_item_order_product copies in slots 3–7. The layout-name, slot and
        // layout-id arrays are parallel, so their entries must stay in matching order.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_item_order_detail", "shimmer_item_order_product", "shimmer_item_order_product", "shimmer_item_order_product", "shimmer_item_order_product", "shimmer_item_order_product"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.shimmer_item_order_detail, R.layout.shimmer_item_order_product, R.layout.shimmer_item_order_product, R.layout.shimmer_item_order_product, R.layout.shimmer_item_order_product, R.layout.shimmer_item_order_product});
        // Id-mapped views start at slot 8, after the root, the include host and the six include
        // slots.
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
        sViewsWithIds.put(R.id.imgLogoMmap, 20);
        sViewsWithIds.put(R.id.listLog, 21);
        sViewsWithIds.put(R.id.shimmerLayout, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final ShimmerItemOrderDetailBinding mboundView1;
    @NonNull
    private final ShimmerItemOrderProductBinding mboundView11;
    @NonNull
    private final ShimmerItemOrderProductBinding mboundView12;
    @NonNull
    private final ShimmerItemOrderProductBinding mboundView13;
    @NonNull
    private final ShimmerItemOrderProductBinding mboundView14;
    @NonNull
    private final ShimmerItemOrderProductBinding mboundView15;

    public FragmentDetailOrderV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is one more than the highest slot used, 22 for shimmerLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDetailOrderV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots back to base-class parameters. For example, lnLoading takes bindings[1], and
        // textContent takes bindings[9] because sViewsWithIds puts R.id.textContent at 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            );
        // lnLoading has no id entry; it was found as the include host, and its tag is cleared once
        // it has been mapped.
        this.lnLoading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the binding for the detail shimmer. Its field name reflects the host view
        // index rather than the slot index.
        this.mboundView1 = (ShimmerItemOrderDetailBinding) bindings[2];
        // Registers the child as contained, so this binding treats the child's rebinds as part of
        // its own.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (ShimmerItemOrderProductBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ShimmerItemOrderProductBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ShimmerItemOrderProductBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (ShimmerItemOrderProductBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (ShimmerItemOrderProductBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        // Tags the root with this binding, so a later bind call on the same root can find the
        // existing binding.
        setRootTag(root);
        // Runs only after every child field is set, because invalidateAll calls into each child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated before requestRebind, so the single scheduled pass finds them
        // all dirty.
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
        synchronized(this) {
            // Returns early on its own flag before checking any child. The first child that
            // reports pending work also ends the check.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child, so the included layouts follow the same lifecycle
        // as this binding.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This layout has no expressions of its own, so clearing the flag is its only local
            // work.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in slot order, as part of this
        // pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
