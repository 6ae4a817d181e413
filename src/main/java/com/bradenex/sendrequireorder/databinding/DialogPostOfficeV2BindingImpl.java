/*
 * Connects the dialog_post_office_v2 view tree to the fields of DialogPostOfficeV2Binding and to
 * eight nested bindings of the gpackage_shimmer_search_post_office_item layout. The static tables
 * tell mapBindings which slot of a 22-entry array each include or id view lands in. The private
 * constructor then casts those slots into fields, links the includes as children and schedules a
 * first bind. The layout declares no variables or observable fields. Binding work therefore only
 * forwards invalidation, pending checks, the lifecycle owner and execution to the eight includes,
 * with one dirty flag guarded by this object's monitor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class DialogPostOfficeV2BindingImpl extends DialogPostOfficeV2Binding  {

    /**
     * Slot 1 (the LinearLayout kept as mboundView1) contains eight includes of the same shimmer
     * row layout, placed in slots 2 to 9 in order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot it fills, 10 through 21. Those slots come after slot 0 for the
     * root and slots 1 to 9 for the include parent and its includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total slot count (0 to 21) and must match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.gpackage_shimmer_search_post_office_item,
                R.layout.gpackage_shimmer_search_post_office_item,
                R.layout.gpackage_shimmer_search_post_office_item,
                R.layout.gpackage_shimmer_search_post_office_item,
                R.layout.gpackage_shimmer_search_post_office_item,
                R.layout.gpackage_shimmer_search_post_office_item,
                R.layout.gpackage_shimmer_search_post_office_item,
                R.layout.gpackage_shimmer_search_post_office_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.arrow_top, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.ctrSearch, 13);
        sViewsWithIds.put(R.id.img_search_ic, 14);
        sViewsWithIds.put(R.id.pb_search_postal, 15);
        sViewsWithIds.put(R.id.edt_search, 16);
        sViewsWithIds.put(R.id.imgClearTextSearch, 17);
        sViewsWithIds.put(R.id.containerRv, 18);
        sViewsWithIds.put(R.id.rvPostOffice, 19);
        sViewsWithIds.put(R.id.layout_shimmer, 20);
        sViewsWithIds.put(R.id.arrow_bottom, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11 to mboundView18 are named 11 to 18 but are taken from slots 2 to 9, one per
     * shimmer include.
     */
    @NonNull
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView11;
    @NonNull
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView12;
    @NonNull
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView13;
    @NonNull
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView14;
    @NonNull
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView15;
    @NonNull
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView16;
    @NonNull
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView17;
    @NonNull
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView18;

    /**
     * mapBindings walks root once and returns the slot array that the private constructor unpacks.
     */
    public DialogPostOfficeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogPostOfficeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false. Slot indices follow sViewsWithIds: for example, arrowBottom is
        // R.id.arrow_bottom at slot 21, and frameContainer is the root at slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkEditText) bindings[16]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            );
        // Clears the tag the layout used to mark this view for mapping, now that mapping has read
        // it.
        this.frameContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each include slot already holds a binding object rather than a View, so it is cast
        // directly. setContainedBinding then registers it with this binding as its container.
        this.mboundView11 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[9];
        setContainedBinding(this.mboundView18);
        // Stores this binding on the root view, so later bind or getBinding calls on that view
        // find it.
        setRootTag(root);
        // Must come last: invalidateAll calls into all eight includes, so every mboundView field
        // has to be assigned first.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1, invalidates each include, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        // The flag write shares this monitor with hasPendingBindings and executeBindings. The
        // child calls happen outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's flag is non-zero or any include reports pending work; checking stops
     * at the first true. Right after construction it is true, because invalidateAll set 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables; every id is reported as set and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the base class and to each of the eight includes, so they all share it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field count is 0, so no field is observed; returning false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag first, then executes each include's pending bindings; there is no expression
     * of its own to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
