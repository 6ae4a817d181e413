/*
 * Binds the manage-products fragment layout to typed view fields and has no bound variables or
 * expressions. The public constructor has mapBindings walk the root view into a 52-slot array, and
 * the private constructor casts those slots and passes them to the superclass in a fixed order.
 * Slots 14 to 51 are filled through the id table, slot 0 holds the root, slots 1 and 2 hold
 * LinearLayouts, and slots 3 to 13 hold included shimmer rows. mDirtyFlags, guarded by
 * synchronizing on this, records pending work: invalidateAll sets it and asks for a rebind, and
 * executeBindings only clears it.
 */
package com.bradenex.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.product.R;

public class PFragmentManageProductsBindingImpl extends PFragmentManageProductsBinding  {

    /**
     * No included-layout table is used, so the included shimmer rows in slots 3 to 13 are wrapped
     * by hand in the constructor rather than through this.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding tag to its fixed slot in the bindings array, for
     * mapBindings to use when it meets that id in the view tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers start at 14 because slots 0 to 13 are taken by the root, the two
        // LinearLayouts and the eleven shimmer rows. The 52 passed to mapBindings must stay one
        // more than the highest slot here, which is 51.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, when the tree walk reaches the view with R.id.appBar it stores it in
        // bindings[14], which the private constructor then casts to AppBarLayout. Changing a
        // number here without changing the matching cast would hand the superclass the wrong view.
        sViewsWithIds.put(R.id.appBar, 14);
        sViewsWithIds.put(R.id.btnClose, 15);
        sViewsWithIds.put(R.id.left_action_view, 16);
        sViewsWithIds.put(R.id.imvLoading, 17);
        sViewsWithIds.put(R.id.action_select_funcion_cv, 18);
        sViewsWithIds.put(R.id.selection_tv, 19);
        sViewsWithIds.put(R.id.selection_anchor_operation_tv, 20);
        sViewsWithIds.put(R.id.selection_anchor_product_tv, 21);
        sViewsWithIds.put(R.id.btnCreateBill, 22);
        sViewsWithIds.put(R.id.btnCreate, 23);
        sViewsWithIds.put(R.id.right_action_view, 24);
        sViewsWithIds.put(R.id.ivAddProduct, 25);
        sViewsWithIds.put(R.id.rlHeaderFilter, 26);
        sViewsWithIds.put(R.id.tvTongQuan, 27);
        sViewsWithIds.put(R.id.llFilterProduct, 28);
        sViewsWithIds.put(R.id.llSelling, 29);
        sViewsWithIds.put(R.id.tvSelling, 30);
        sViewsWithIds.put(R.id.llHighRefund, 31);
        sViewsWithIds.put(R.id.tvHighRefund, 32);
        sViewsWithIds.put(R.id.action_show_setting_filter_ll, 33);
        sViewsWithIds.put(R.id.title_filter_tv, 34);
        sViewsWithIds.put(R.id.arrow, 35);
        sViewsWithIds.put(R.id.action_pick_time_rl, 36);
        sViewsWithIds.put(R.id.time_picked_tv, 37);
        sViewsWithIds.put(R.id.arrow_down, 38);
        sViewsWithIds.put(R.id.refreshLayout, 39);
        sViewsWithIds.put(R.id.llOverView, 40);
        sViewsWithIds.put(R.id.warehouse_manager_ll, 41);
        sViewsWithIds.put(R.id.list_circulation_bill_rv, 42);
        sViewsWithIds.put(R.id.shimmerLayout, 43);
        sViewsWithIds.put(R.id.product_manager_ll, 44);
        sViewsWithIds.put(R.id.list_product_ll, 45);
        sViewsWithIds.put(R.id.rvListProduct, 46);
        sViewsWithIds.put(R.id.tvNoProducts, 47);
        sViewsWithIds.put(R.id.shimmerLayoutProduct, 48);
        sViewsWithIds.put(R.id.shadow_vertical_line, 49);
        sViewsWithIds.put(R.id.shadow_vertical_line_normal, 50);
        sViewsWithIds.put(R.id.scroll_bar_view, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each shimmer-row wrapper stays null when its slot was not found in the inflated tree, so any
     * code reading one must allow for null.
     */
    @Nullable
    private final com.bradenex.product.databinding.PShimmerItemBillBinding mboundView1;
    @Nullable
    private final com.bradenex.product.databinding.PShimmerItemBillBinding mboundView11;
    @Nullable
    private final com.bradenex.product.databinding.PShimmerItemBillBinding mboundView12;
    @Nullable
    private final com.bradenex.product.databinding.PShimmerItemProductBinding mboundView2;
    @Nullable
    private final com.bradenex.product.databinding.PShimmerItemProductBinding mboundView21;
    @Nullable
    private final com.bradenex.product.databinding.PShimmerItemProductBinding mboundView22;
    @Nullable
    private final com.bradenex.product.databinding.PShimmerItemProductBinding mboundView23;
    @Nullable
    private final com.bradenex.product.databinding.PShimmerItemProductBinding mboundView24;
    @Nullable
    private final com.bradenex.product.databinding.PShimmerItemProductBinding mboundView25;
    @Nullable
    private final com.bradenex.product.databinding.PShimmerItemProductBinding mboundView26;
    @Nullable
    private final com.bradenex.product.databinding.PShimmerItemProductBinding mboundView27;

    /**
     * Entry point for a root view that is already inflated. It collects all 52 slots in one walk
     * of the tree before delegating, so later view lookups are array reads.
     */
    public PFragmentManageProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The order of casts in the super call must match the superclass constructor's parameter order
     * exactly. A mismatch fails with ClassCastException, or binds a view of the same type to the
     * wrong field.
     */
    private PFragmentManageProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.view.View) bindings[51]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[43]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[48]
            , (com.bradenex.ui.views.GhtkTextView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[47]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[41]
            );
        // Clears the binding tags on the two loading containers and the root once they have been
        // captured, so the tags are not left on the views.
        this.lnLoading.setTag(null);
        this.lnLoadingProducts.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 3 to 13 are bound to three bill shimmer rows followed by eight product shimmer
        // rows. A null slot yields a null wrapper instead of an exception.
        this.mboundView1 = bindings[3] != null ? com.bradenex.product.databinding.PShimmerItemBillBinding.bind((View) bindings[3]) : null;
        this.mboundView11 = bindings[4] != null ? com.bradenex.product.databinding.PShimmerItemBillBinding.bind((View) bindings[4]) : null;
        this.mboundView12 = bindings[5] != null ? com.bradenex.product.databinding.PShimmerItemBillBinding.bind((View) bindings[5]) : null;
        this.mboundView2 = bindings[6] != null ? com.bradenex.product.databinding.PShimmerItemProductBinding.bind((View) bindings[6]) : null;
        this.mboundView21 = bindings[7] != null ? com.bradenex.product.databinding.PShimmerItemProductBinding.bind((View) bindings[7]) : null;
        this.mboundView22 = bindings[8] != null ? com.bradenex.product.databinding.PShimmerItemProductBinding.bind((View) bindings[8]) : null;
        this.mboundView23 = bindings[9] != null ? com.bradenex.product.databinding.PShimmerItemProductBinding.bind((View) bindings[9]) : null;
        this.mboundView24 = bindings[10] != null ? com.bradenex.product.databinding.PShimmerItemProductBinding.bind((View) bindings[10]) : null;
        this.mboundView25 = bindings[11] != null ? com.bradenex.product.databinding.PShimmerItemProductBinding.bind((View) bindings[11]) : null;
        this.mboundView26 = bindings[12] != null ? com.bradenex.product.databinding.PShimmerItemProductBinding.bind((View) bindings[12]) : null;
        this.mboundView27 = bindings[13] != null ? com.bradenex.product.databinding.PShimmerItemProductBinding.bind((View) bindings[13]) : null;
        // Attaches this binding to the root view, so the view can be traced back to its binding
        // later.
        setRootTag(root);
        // Marks the binding dirty on construction, so the first pass of executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the single flag bit and schedules a rebind. Writing the flag inside the lock keeps it
     * consistent with hasPendingBindings and executeBindings, which lock on this as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set, which covers the state between construction or
     * invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored whatever the id or value, and the
     * method reports true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets mDirtyFlags to zero, with no view updates, since the layout has no expressions.
     * The field starts at all bits set and invalidateAll then narrows it to 0x1.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
