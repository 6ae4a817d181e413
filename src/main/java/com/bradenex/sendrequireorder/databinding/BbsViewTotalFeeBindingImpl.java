/*
 * Connects the twenty views of the total-fee layout to the fields of BbsViewTotalFeeBinding.
 * mapBindings walks the inflated tree and fills a twenty-slot array by the id-to-slot table. The
 * private constructor casts each slot into the superclass parameter list and marks the binding
 * dirty. Because the layout has no variables or observed fields, a rebind only clears mDirtyFlags,
 * and the views keep the values set by whatever code holds the binding.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class BbsViewTotalFeeBindingImpl extends BbsViewTotalFeeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids appear here exactly as the layout spells them, with both snake_case and camelCase
        // names. Slots run from 1 to 19, and slot 0 stays reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_point_xfast, 1);
        sViewsWithIds.put(R.id.view_summary_xfast, 2);
        sViewsWithIds.put(R.id.view_appointment_time, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.text_total_order, 5);
        sViewsWithIds.put(R.id.text_total_weight, 6);
        sViewsWithIds.put(R.id.lineDistance, 7);
        sViewsWithIds.put(R.id.textDistance, 8);
        sViewsWithIds.put(R.id.view_select_date, 9);
        sViewsWithIds.put(R.id.imgTotalShipFeeInfo, 10);
        sViewsWithIds.put(R.id.total_fee, 11);
        sViewsWithIds.put(R.id.original_total_only_ship_fee, 12);
        sViewsWithIds.put(R.id.total_fee_explain, 13);
        sViewsWithIds.put(R.id.rlPromotionXFastPoint, 14);
        sViewsWithIds.put(R.id.ivPromotionXFastPoint, 15);
        sViewsWithIds.put(R.id.tvDesPromotionXFastPoint, 16);
        sViewsWithIds.put(R.id.viewSelectShift, 17);
        sViewsWithIds.put(R.id.imgTotalCodInfo, 18);
        sViewsWithIds.put(R.id.text_total_pick_money, 19);
    }

    public BbsViewTotalFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot (19) plus one; every new entry in the table needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BbsViewTotalFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the alphabetical superclass parameters, not slot numbers. For example,
        // imgTotalCodInfo comes first from slot 18, mainView sixth from slot 0, and
        // viewSummaryXfast last from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (android.widget.TableRow) bindings[3]
            , (android.widget.TableRow) bindings[9]
            , (android.widget.TableRow) bindings[17]
            , (android.widget.TableLayout) bindings[2]
            );
        // Clears the marker tag on the root once mapping has located it.
        this.mainView.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 so that hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit of this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writes from invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true whatever the id is, and the value is dropped because there is
        // nothing to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply to the views; only the pending state is reset.
            mDirtyFlags = 0;
        }
    }
    /**
     * Its initializer runs after the superclass constructor returns and before invalidateAll in
     * the constructor body, so it holds 1 after construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
