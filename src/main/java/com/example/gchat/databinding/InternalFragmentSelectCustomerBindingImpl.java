/*
 * Provides the concrete binding for internal_fragment_select_customer. mapBindings walks the
 * inflated tree once and fills a twenty-slot array: slot 0 is the root, slot 1 is a LinearLayout,
 * slots 2 and 3 are bindings of included layouts, and slots 4 to 19 are views found by id. The
 * constructor passes these slots to the abstract parent and registers both included bindings as
 * contained. From then on, invalidation, lifecycle, pending-binding checks and execution are
 * forwarded to them. The layout has no expressions or variables of its own, so executeBindings
 * only clears the dirty flags and runs the two nested bindings.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;

public class InternalFragmentSelectCustomerBindingImpl extends InternalFragmentSelectCustomerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty is the total slot count shared with mapBindings. The include in slot 0, the root,
        // is bound as slot 2, and the include inside slot 1 is bound as slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_content_search_customer"},
            new int[] {2},
            new int[] {com.example.gchat.R.layout.layout_content_search_customer});
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_item_header"},
            new int[] {3},
            new int[] {com.example.gchat.R.layout.shimmer_item_header});
        // Maps each view id to its slot in the bindings array. For example, R.id.btn_confirm goes
        // to slot 14, which the constructor passes as btnConfirm.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.gchat.R.id.ivBack, 4);
        sViewsWithIds.put(com.example.gchat.R.id.title_tv, 5);
        sViewsWithIds.put(com.example.gchat.R.id.viewHeader, 6);
        sViewsWithIds.put(com.example.gchat.R.id.search_container_ll, 7);
        sViewsWithIds.put(com.example.gchat.R.id.search_iv, 8);
        sViewsWithIds.put(com.example.gchat.R.id.edit_message_etd, 9);
        sViewsWithIds.put(com.example.gchat.R.id.ivClearText, 10);
        sViewsWithIds.put(com.example.gchat.R.id.rvCustomerSelected, 11);
        sViewsWithIds.put(com.example.gchat.R.id.shimmerGroupLayout, 12);
        sViewsWithIds.put(com.example.gchat.R.id.tvNoData, 13);
        sViewsWithIds.put(com.example.gchat.R.id.btn_confirm, 14);
        sViewsWithIds.put(com.example.gchat.R.id.sync_contact_layout, 15);
        sViewsWithIds.put(com.example.gchat.R.id.phone_book_iv, 16);
        sViewsWithIds.put(com.example.gchat.R.id.close_tv, 17);
        sViewsWithIds.put(com.example.gchat.R.id.des_tv, 18);
        sViewsWithIds.put(com.example.gchat.R.id.sync_friend_tv, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.example.gchat.databinding.ShimmerItemHeaderBinding mboundView1;

    public InternalFragmentSelectCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must be given the same count, 20, as the IncludedLayouts, or the included
        // bindings would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private InternalFragmentSelectCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is llContentSearchCustomer, handled
        // in onFieldChange. The casts below pick slots by the id table: for example, slot 1
        // becomes lnGroupLoading, and slot 2 becomes the included search binding.
        super(bindingComponent, root, 1
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkEditText) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.example.gchat.databinding.LayoutContentSearchCustomerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (android.view.View) bindings[6]
            );
        setContainedBinding(this.llContentSearchCustomer);
        // Clears the tags the data-binding layout processor placed on bound views, so they no
        // longer carry binding markers.
        this.lnGroupLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.gchat.databinding.ShimmerItemHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the layout's own flag (bit 1) before invalidating the children, so
                // hasPendingBindings reports true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        llContentSearchCustomer.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llContentSearchCustomer.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding needs the owner too, or their LiveData expressions would not
        // observe it.
        llContentSearchCustomer.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so any other id yields false and no
                // rebind.
                return onChangeLlContentSearchCustomer((com.example.gchat.databinding.LayoutContentSearchCustomerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlContentSearchCustomer(com.example.gchat.databinding.LayoutContentSearchCustomerBinding LlContentSearchCustomer, int fieldId) {
        // Only a change to the whole nested binding (BR._all) marks bit 0. Narrower field changes
        // are left to the nested binding itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so that changes arriving while the nested bindings run set flags
            // again and are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llContentSearchCustomer);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llContentSearchCustomer
        flag 1 (0x2L): null
    flag mapping end*/
}
