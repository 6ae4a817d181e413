/*
 * Implements the customer delivery binding by finding its 29 id-tagged views and its root in an
 * inflated tree and handing them to the abstract parent in the parent's constructor order. A
 * static table maps each view id to an array slot, the public constructor fills a 30-slot array
 * through mapBindings, and the private constructor casts each slot to its declared type. With no
 * variables or observable fields, the dirty flag is the only state: construction sets it,
 * hasPendingBindings reads it, and executeBindings clears it under the object's lock.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class GorderDeliverCustomerBindingImpl extends GorderDeliverCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are the indices read in the private constructor. Slot 0 is not listed
        // because it holds the root, which the constructor passes as the ConstraintLayout
        // clShiftDelivery.
        sViewsWithIds.put(R.id.tvDelivery, 1);
        sViewsWithIds.put(R.id.btnRemoveCustomer, 2);
        sViewsWithIds.put(R.id.rlExpectDelivery, 3);
        sViewsWithIds.put(R.id.tvDeliveryTime, 4);
        sViewsWithIds.put(R.id.ivPickArrowRoad, 5);
        sViewsWithIds.put(R.id.llInfoCustomer, 6);
        sViewsWithIds.put(R.id.edtPhone, 7);
        sViewsWithIds.put(R.id.viewEditName, 8);
        sViewsWithIds.put(R.id.edtNameCustomer, 9);
        sViewsWithIds.put(R.id.successRate, 10);
        sViewsWithIds.put(R.id.llShowDetailAccountFull, 11);
        sViewsWithIds.put(R.id.colorViewFull, 12);
        sViewsWithIds.put(R.id.viewCustomerFull, 13);
        sViewsWithIds.put(R.id.tvViewFull, 14);
        // Snake-case ids still land in camel-case parent fields: slot 15 goes to
        // showDetailAccountTvFull and slot 16 to llViewDuplicatePkg. Renaming an id must be
        // matched in the parent's field and constructor.
        sViewsWithIds.put(R.id.show_detail_account_tv_full, 15);
        sViewsWithIds.put(R.id.ll_view_duplicate_pkg, 16);
        sViewsWithIds.put(R.id.dividerCustomer, 17);
        sViewsWithIds.put(R.id.pickAddressView, 18);
        sViewsWithIds.put(R.id.tvMsgError, 19);
        sViewsWithIds.put(R.id.tvBlockDelayPickWarning, 20);
        sViewsWithIds.put(R.id.tvBlockDelayWarning, 21);
        sViewsWithIds.put(R.id.tvOfficeLabel, 22);
        sViewsWithIds.put(R.id.btnSelectOffice, 23);
        sViewsWithIds.put(R.id.tvNamePostOffice, 24);
        sViewsWithIds.put(R.id.ivWeightArrow, 25);
        sViewsWithIds.put(R.id.viewDeliveryTimeXfastNow, 26);
        sViewsWithIds.put(R.id.tvDeliveryTimeXfastNow, 27);
        sViewsWithIds.put(R.id.ivPickArrow, 28);
        sViewsWithIds.put(R.id.guideline, 29);
    }

    public GorderDeliverCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot in the table (29), with index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private GorderDeliverCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the table gave its view id, in the parent constructor's
        // alphabetical parameter order. For example, edtPhone has slot 7 and is also the seventh
        // view argument after the local field count.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.orderprocess.view.GHTKColor) bindings[12]
            , (android.view.View) bindings[17]
            , (com.bradenex.ui.views.GhtkEditText) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (com.bradenex.sendrequireorder.gorder.presentation.widget.GOrderPickAddressView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.orderprocess.view.ViewCustomer) bindings[13]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The root is reached through the parent field clShiftDelivery, because bindings[0] was
        // passed there instead of being kept in a separate field such as
        // GAddPointItemBindingImpl's mboundView0. Its tag is cleared once mapping has read it.
        this.clShiftDelivery.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind; hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any variable id and value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only resets the flag; a later invalidateAll sets it to
            // 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
