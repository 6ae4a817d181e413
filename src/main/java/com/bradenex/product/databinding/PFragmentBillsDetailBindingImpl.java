/*
 * Data-binding class for a bills-detail fragment layout that has no binding expressions. The
 * static table maps view ids to slots in a 26-entry array that mapBindings fills from the root.
 * The private constructor hands those slots to the superclass and wraps the five shimmer rows held
 * in slots 2 to 6. It then marks the binding dirty and requests a rebind, and executeBindings only
 * clears the dirty flag.
 */
package com.bradenex.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

public class PFragmentBillsDetailBindingImpl extends PFragmentBillsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 25 hold views that have ids but no expressions; slots 0 to 6 are not listed
        // here and are filled by mapBindings from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.type_bill_title, 8);
        sViewsWithIds.put(R.id.action_cancel, 9);
        sViewsWithIds.put(R.id.radio_rl, 10);
        sViewsWithIds.put(R.id.count_item_rl, 11);
        sViewsWithIds.put(R.id.count_bills_tv, 12);
        sViewsWithIds.put(R.id.chose_warehouse, 13);
        sViewsWithIds.put(R.id.title_filter_tv, 14);
        sViewsWithIds.put(R.id.arrow, 15);
        sViewsWithIds.put(R.id.fragment_overview_switch_time, 16);
        sViewsWithIds.put(R.id.overview_time, 17);
        sViewsWithIds.put(R.id.arrow_down, 18);
        sViewsWithIds.put(R.id.header_product_ll, 19);
        sViewsWithIds.put(R.id.count_total_product_tv, 20);
        sViewsWithIds.put(R.id.refreshLayout, 21);
        sViewsWithIds.put(R.id.parent, 22);
        sViewsWithIds.put(R.id.tvNoBills, 23);
        sViewsWithIds.put(R.id.list_bills_rv, 24);
        sViewsWithIds.put(R.id.shimmerLayout, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.bradenex.product.databinding.PShimmerItemBillBinding mboundView1;
    @Nullable
    private final com.bradenex.product.databinding.PShimmerItemBillBinding mboundView11;
    @Nullable
    private final com.bradenex.product.databinding.PShimmerItemBillBinding mboundView12;
    @Nullable
    private final com.bradenex.product.databinding.PShimmerItemBillBinding mboundView13;
    @Nullable
    private final com.bradenex.product.databinding.PShimmerItemBillBinding mboundView14;

    public PFragmentBillsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length, one slot for each index from 0 to 25 read in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PFragmentBillsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange never
        // reacting. The casts must follow the superclass constructor's parameter order, so
        // reordering slots here silently binds the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            );
        // Clearing the tags after mapping stops these views from being mistaken for unbound
        // binding markers later.
        this.lnLoading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each included shimmer row is wrapped only when its slot is non-null; otherwise the field
        // stays null, which is why all five are marked Nullable.
        this.mboundView1 = bindings[2] != null ? com.bradenex.product.databinding.PShimmerItemBillBinding.bind((View) bindings[2]) : null;
        this.mboundView11 = bindings[3] != null ? com.bradenex.product.databinding.PShimmerItemBillBinding.bind((View) bindings[3]) : null;
        this.mboundView12 = bindings[4] != null ? com.bradenex.product.databinding.PShimmerItemBillBinding.bind((View) bindings[4]) : null;
        this.mboundView13 = bindings[5] != null ? com.bradenex.product.databinding.PShimmerItemBillBinding.bind((View) bindings[5]) : null;
        this.mboundView14 = bindings[6] != null ? com.bradenex.product.databinding.PShimmerItemBillBinding.bind((View) bindings[6]) : null;
        setRootTag(root);
        // Sets the single dirty bit and schedules executeBindings, so the first pass clears the
        // initial all-ones flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // a concurrent rebind cannot be half seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is ignored and the call still returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flag, which makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
