/*
 * Builds the customer delivery-point binding by scanning the inflated tree into an 18-slot array
 * and passing each slot, cast to its view type, to the parent constructor. Nothing in the layout
 * is bound to data. The dirty flag therefore only records that a rebind was requested by the
 * constructor or by invalidateAll, and executeBindings clears it without updating any view.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class BbsViewCustomerDeliveryPointBindingImpl extends BbsViewCustomerDeliveryPointBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 17, and slot 0 holds the root, giving the 18 used
        // below. For example, show_detail_account_tv_full maps to slot 14, which becomes the
        // ImageView field showDetailAccountTvFull.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDelivery, 1);
        sViewsWithIds.put(R.id.btnRemoveCustomer, 2);
        sViewsWithIds.put(R.id.rlExpectDelivery, 3);
        sViewsWithIds.put(R.id.tvDeliveryTime, 4);
        sViewsWithIds.put(R.id.llInfoCustomer, 5);
        sViewsWithIds.put(R.id.edtPhone, 6);
        sViewsWithIds.put(R.id.viewEditName, 7);
        sViewsWithIds.put(R.id.edtNameCustomer, 8);
        sViewsWithIds.put(R.id.successRate, 9);
        sViewsWithIds.put(R.id.llShowDetailAccountFull, 10);
        sViewsWithIds.put(R.id.colorViewFull, 11);
        sViewsWithIds.put(R.id.viewCustomerFull, 12);
        sViewsWithIds.put(R.id.tvViewFull, 13);
        sViewsWithIds.put(R.id.show_detail_account_tv_full, 14);
        sViewsWithIds.put(R.id.viewCustomer, 15);
        sViewsWithIds.put(R.id.pickAddressView, 16);
        sViewsWithIds.put(R.id.guideline, 17);
    }

    public BbsViewCustomerDeliveryPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BbsViewCustomerDeliveryPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order.
        // btnRemoveCustomer comes first from bindings[2], and clShiftDelivery, the root, comes
        // from bindings[0]. Swapping two entries of different types fails with a
        // ClassCastException. Swapping two of the same type silently exchanges views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.orderprocess.view.GHTKColor) bindings[11]
            , (com.bradenex.ui.views.GhtkEditText) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bradenex.sendrequireorder.createbbs.bbs.widget.PickAddressView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (android.view.View) bindings[15]
            , (com.bradenex.orderprocess.view.ViewCustomer) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Removes the tag that mapBindings used to locate the root. setRootTag then records this
        // binding on the root view so that bind on that view can find it again.
        this.clShiftDelivery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit under the lock, so hasPendingBindings returns true until
                // executeBindings has run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0, because no view depends on a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
