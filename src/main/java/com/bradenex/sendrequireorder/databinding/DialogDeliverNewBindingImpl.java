/*
 * Fills DialogDeliverNewBinding's view fields from the dialog_deliver_new layout and manages eight
 * included shimmer-item bindings alongside them. Static tables give every view a slot in a
 * 32-entry array: slot 0 is the root FrameLayout, slot 1 is a LinearLayout holding the includes,
 * slots 2 to 9 are the included bindings, and slots 10 to 31 are views found by id. The
 * constructor maps the tree into that array, passes the slots to the superclass, registers the
 * includes as contained bindings and marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all eight includes, because this binding
 * binds no variables of its own.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class DialogDeliverNewBindingImpl extends DialogDeliverNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 32 slots in total. setIncludes on slot 1 declares that the view in slot 1
        // holds eight includes of gpackage_shimmer_search_post_office_item, and their bindings are
        // stored at slots 2 to 9 in the listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.gpackage_shimmer_search_post_office_item, R.layout.gpackage_shimmer_search_post_office_item,
                    R.layout.gpackage_shimmer_search_post_office_item, R.layout.gpackage_shimmer_search_post_office_item,
                    R.layout.gpackage_shimmer_search_post_office_item, R.layout.gpackage_shimmer_search_post_office_item,
                    R.layout.gpackage_shimmer_search_post_office_item, R.layout.gpackage_shimmer_search_post_office_item});
        // Views with ids take slots 10 to 31, after the include slots, so their numbers never
        // collide with slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.arrow_top, 11);
        sViewsWithIds.put(R.id.llDeliver, 12);
        sViewsWithIds.put(R.id.imgDeliver, 13);
        sViewsWithIds.put(R.id.tvDeliver, 14);
        sViewsWithIds.put(R.id.llAddress, 15);
        sViewsWithIds.put(R.id.rcvAddress, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.viewPostOffice, 18);
        sViewsWithIds.put(R.id.rlPostOffice, 19);
        sViewsWithIds.put(R.id.imgPostOffice, 20);
        sViewsWithIds.put(R.id.tvPostOffice, 21);
        sViewsWithIds.put(R.id.ctrSearch, 22);
        sViewsWithIds.put(R.id.img_search_ic, 23);
        sViewsWithIds.put(R.id.pb_search_postal, 24);
        sViewsWithIds.put(R.id.edt_search, 25);
        sViewsWithIds.put(R.id.img_clear_text_search, 26);
        sViewsWithIds.put(R.id.viewDeviderPostOffice, 27);
        sViewsWithIds.put(R.id.clRcv, 28);
        sViewsWithIds.put(R.id.rcvPostOffice, 29);
        sViewsWithIds.put(R.id.layout_shimmer, 30);
        sViewsWithIds.put(R.id.arrow_bottom, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // included shimmer item bindings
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

    public DialogDeliverNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This 32 must equal the IncludedLayouts size and must cover the highest slot used, which
        // is 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DialogDeliverNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. The views are passed in the superclass's parameter
        // order, so the slot numbers jump: arrowBottom comes first from slot 31, and
        // frameContainer is slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.bradenex.ui.views.GhtkEditText) bindings[25]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[30]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            );
        // frameContainer is the root view from slot 0, and its tag is cleared the same way as
        // mboundView1's.
        this.frameContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included binding is cast from its slot and registered with setContainedBinding,
        // which links it to this binding as its parent. Slots 2 to 9 map to mboundView11 to
        // mboundView18 in order.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and setting it marks this binding as pending.
                mDirtyFlags = 0x1L;
        }
        // The included bindings are invalidated before requestRebind, so the single rebind
        // requested below also refreshes all eight of them.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if its own flag is set or if any included binding reports pending
        // work. The checks stop at the first true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to each include in turn, so all eight share this binding's lifecycle
        // owner.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding's own flags are cleared under the lock before the includes run.
            // executeBindingsOn then runs each included binding's pending work within this same
            // pass.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
