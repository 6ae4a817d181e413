/*
 * Binds the views of the voucher content layout to typed fields and has no data variables. The
 * public constructor has mapBindings walk the inflated tree into a 31-slot array, and the private
 * constructor casts each slot into the superclass fields. The dirty-flag methods only track
 * whether a rebind pass is pending. The root FrameLayout sits in slot 0 and every other slot comes
 * from sViewsWithIds, so the id map and the casts must stay in step with the layout.
 */
package com.bradenex.shopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public class LayoutVoucherContentBindingImpl extends LayoutVoucherContentBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; an id missing here leaves its slot
     * null. Slots run 1 to 30 with no gaps, since slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_voucher_list, 4);
        sViewsWithIds.put(R.id.ll_amount, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.tv_type_payment, 7);
        sViewsWithIds.put(R.id.ll_money, 8);
        sViewsWithIds.put(R.id.ic_select_money, 9);
        sViewsWithIds.put(R.id.tv_cash, 10);
        sViewsWithIds.put(R.id.gr_address, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.ic_map, 13);
        sViewsWithIds.put(R.id.ic_down, 14);
        sViewsWithIds.put(R.id.ic_next_1, 15);
        sViewsWithIds.put(R.id.ll_wallet, 16);
        sViewsWithIds.put(R.id.ic_select_wallet, 17);
        sViewsWithIds.put(R.id.tv_active_wallet, 18);
        sViewsWithIds.put(R.id.ic_next_2, 19);
        sViewsWithIds.put(R.id.tv_service_fee, 20);
        sViewsWithIds.put(R.id.ic_info, 21);
        sViewsWithIds.put(R.id.tv_fee, 22);
        sViewsWithIds.put(R.id.gr_voucher_cost, 23);
        sViewsWithIds.put(R.id.tv_voucher_price, 24);
        sViewsWithIds.put(R.id.gr_cost_top, 25);
        sViewsWithIds.put(R.id.tv_voucher_cost, 26);
        sViewsWithIds.put(R.id.tv_total_amount, 27);
        sViewsWithIds.put(R.id.gr_cost_bottom, 28);
        sViewsWithIds.put(R.id.tv_cost_bottom, 29);
        sViewsWithIds.put(R.id.tv_no_data, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * mapBindings needs 31 slots because the highest mapped slot is 30 and the root takes slot 0:
     * 30 + 1 = 31.
     */
    public LayoutVoucherContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order: cl_content (slot 1) is
     * passed first and view_divider (slot 6) last. If a view's type changes in the layout, its
     * cast here throws ClassCastException.
     */
    private LayoutVoucherContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to recognise the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a single dirty bit, because there are no variables to track separately, then requests a
     * pass that runs executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because the flag starts at
     * all ones and invalidateAll sets 0x1.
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
     * Stores nothing and reports true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false: the local field count is 0, so no field change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock; no view property is set from data.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
