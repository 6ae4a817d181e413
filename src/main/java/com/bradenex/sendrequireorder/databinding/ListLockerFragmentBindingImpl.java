/*
 * Concrete binding for list_locker_fragment that finds each view once and keeps five included
 * shimmer-row bindings in step with itself. Two static tables assign every view a slot in a
 * 30-entry array. Tagged containers use slots 0 to 2, included rows use 3 to 7, and views with ids
 * use 8 to 29. The public constructor fills that array with mapBindings, and the private one hands
 * the slots to the superclass and records the includes as contained bindings. It then calls
 * invalidateAll to schedule a first pass. There are no variables or observable fields, so each
 * pass only clears the dirty flag and runs the included bindings.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class ListLockerFragmentBindingImpl extends ListLockerFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the size of the bindings array. Container slot 1 gets four includes of the same
        // row layout in slots 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.gpackage_shimmer_search_post_office_item, R.layout.gpackage_shimmer_search_post_office_item, R.layout.gpackage_shimmer_search_post_office_item, R.layout.gpackage_shimmer_search_post_office_item});
        // Container slot 2 gets a single include of the same row layout, in slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"gpackage_shimmer_search_post_office_item"},
            new int[] {7},
            new int[] {R.layout.gpackage_shimmer_search_post_office_item});
        // Maps R.id values to slots 8 to 29. These are the indices the private constructor casts,
        // so any slot changed here must also change in those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 8);
        sViewsWithIds.put(R.id.llHeader, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.viewHeader, 11);
        sViewsWithIds.put(R.id.btnClose, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.viewSearch, 14);
        sViewsWithIds.put(R.id.edtSearch, 15);
        sViewsWithIds.put(R.id.imageClearTextSearch, 16);
        sViewsWithIds.put(R.id.rlLocker, 17);
        sViewsWithIds.put(R.id.rcvLocker, 18);
        sViewsWithIds.put(R.id.layout_shimmer, 19);
        sViewsWithIds.put(R.id.tvNone, 20);
        sViewsWithIds.put(R.id.rlReceiver, 21);
        sViewsWithIds.put(R.id.layout_shimmer_post, 22);
        sViewsWithIds.put(R.id.rcvReceiver, 23);
        sViewsWithIds.put(R.id.viewTime, 24);
        sViewsWithIds.put(R.id.tvTitleTime, 25);
        sViewsWithIds.put(R.id.llSelectTime, 26);
        sViewsWithIds.put(R.id.tvValueTime, 27);
        sViewsWithIds.put(R.id.ivLocker, 28);
        sViewsWithIds.put(R.id.rlConfirm, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container at slot 1 that parents the four included rows held in mboundView11 to
     * mboundView14.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the include in slot 3. Its lifecycle, invalidation and execution are all driven
     * from the overrides below.
     */
    @NonNull
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView11;
    @NonNull
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView12;
    @NonNull
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView13;
    @NonNull
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView14;
    /**
     * Container at slot 2 that parents the single row held in mboundView21.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Binding of the include in slot 7, managed the same way as the other four.
     */
    @NonNull
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView21;

    /**
     * mapBindings walks root once and puts every tagged view, id'd view and include binding into
     * its slot, using the two static tables.
     */
    public ListLockerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Superclass views are passed first, because the abstract class's final fields must be set in
     * its constructor. The 0 means no observable fields are tracked.
     */
    private ListLockerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (com.bradenex.ui.views.GhtkEditText) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[3];
        // Registers the include as contained by this binding, so that its rebind requests go
        // through this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        // Stores this binding on the root view so that later lookups by view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first frame after construction runs executeBindings.
        invalidateAll();
    }

    /**
     * 0x1 is the only flag bit used, because there is nothing else to track. Includes are
     * invalidated before requestRebind so the scheduled pass finds them dirty too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flag is set or if any include has work pending. The flag is
     * read under the same lock that executeBindings uses to clear it.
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
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to every include so that they follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With a local field count of 0 no observable is ever registered. The empty switch always
     * returns false, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The layout declares no variables. This stores nothing and reports true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The flag is cleared before the includes run, so a change made during the pass sets it again
     * instead of being lost. executeBindingsOn runs each include's pending bindings in slot order.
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
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
