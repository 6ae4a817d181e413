/*
 * Binds the customer-entry layout's views to typed fields. A static table pairs each view id with
 * a slot number, and the public constructor has the data-binding runtime walk the view tree into
 * an array with that many slots. The private constructor casts each slot to the view type its
 * parent expects and hands the views over in a fixed order. The layout has no variables or
 * observed fields, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings clears that flag without touching any view.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class GpackageCustomerViewBindingImpl extends GpackageCustomerViewBinding {

    /**
     * No other layouts are included, so the runtime gets no include table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 is reserved for the
     * root, so numbering starts at 1. For example, R.id.btnClearPhone maps to 8, and bindings[8]
     * becomes the third ImageView passed to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleCustomerCount, 1);
        sViewsWithIds.put(R.id.llAddOrder2, 2);
        sViewsWithIds.put(R.id.ll_view_phone_customer, 3);
        sViewsWithIds.put(R.id.editPhoneAutoComplete, 4);
        sViewsWithIds.put(R.id.clearPhone, 5);
        sViewsWithIds.put(R.id.successRate, 6);
        sViewsWithIds.put(R.id.ivLoadingPhone, 7);
        sViewsWithIds.put(R.id.btnClearPhone, 8);
        sViewsWithIds.put(R.id.rlContact, 9);
        sViewsWithIds.put(R.id.ivContact, 10);
        sViewsWithIds.put(R.id.llShowDetailAccountFull, 11);
        sViewsWithIds.put(R.id.colorViewFull, 12);
        sViewsWithIds.put(R.id.viewCustomerFull, 13);
        sViewsWithIds.put(R.id.tvViewFull, 14);
        sViewsWithIds.put(R.id.show_detail_account_tv_full, 15);
        sViewsWithIds.put(R.id.ll_view_duplicate_pkg, 16);
        sViewsWithIds.put(R.id.ll_view_name_customer, 17);
        sViewsWithIds.put(R.id.editName, 18);
        sViewsWithIds.put(R.id.clearName, 19);
        sViewsWithIds.put(R.id.ivLoadingName, 20);
        sViewsWithIds.put(R.id.btnClearName, 21);
        sViewsWithIds.put(R.id.ll_view_address_customer, 22);
        sViewsWithIds.put(R.id.ivAddress, 23);
        sViewsWithIds.put(R.id.edtAddressDetails, 24);
        sViewsWithIds.put(R.id.viewAddress, 25);
        sViewsWithIds.put(R.id.viewAuthorChooseAddressLv5, 26);
        sViewsWithIds.put(R.id.clearAddress, 27);
        sViewsWithIds.put(R.id.ivLoadingAddress, 28);
        sViewsWithIds.put(R.id.btnClearAddressDetails, 29);
        sViewsWithIds.put(R.id.rlRightActionAddress, 30);
        sViewsWithIds.put(R.id.btnSuggest, 31);
        sViewsWithIds.put(R.id.tvLv5, 32);
        sViewsWithIds.put(R.id.viewAction, 33);
        sViewsWithIds.put(R.id.btnEdit, 34);
        sViewsWithIds.put(R.id.btnSelectOption, 35);
        sViewsWithIds.put(R.id.viewAddress4, 36);
        sViewsWithIds.put(R.id.ivLevel4, 37);
        sViewsWithIds.put(R.id.textSpecific, 38);
        sViewsWithIds.put(R.id.viewAddress3, 39);
        sViewsWithIds.put(R.id.ivLevel3, 40);
        sViewsWithIds.put(R.id.textStreet, 41);
        sViewsWithIds.put(R.id.viewDistrict, 42);
        sViewsWithIds.put(R.id.ivLevel2, 43);
        sViewsWithIds.put(R.id.textDistrict, 44);
        sViewsWithIds.put(R.id.viewProvince, 45);
        sViewsWithIds.put(R.id.ivLevel1, 46);
        sViewsWithIds.put(R.id.textProvince, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size of 48 covers slots 0 through 47, where 47 is the highest number put into
     * sViewsWithIds; a new view id needs both a new slot and a larger size here.
     */
    public GpackageCustomerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private GpackageCustomerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed by position, so the argument order must match the parent
        // constructor's parameter order; a view of a different type in the layout fails here with
        // a ClassCastException. The 0 is the count of observed local fields, consistent with
        // onFieldChange watching nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bradenex.orderprocess.view.GHTKColor) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[44]
            , (com.bradenex.ui.views.GhtkTextView) bindings[47]
            , (com.bradenex.ui.views.GhtkTextView) bindings[38]
            , (com.bradenex.ui.views.GhtkTextView) bindings[41]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[25]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.view.View) bindings[26]
            , (com.bradenex.orderprocess.view.ViewCustomer) bindings[13]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[45]
            );
        // Slot 0 is the root view itself; clearing its tag removes the marker the runtime used
        // while mapping, and setRootTag stores this binding on the root so it can be looked up
        // from the view later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards each later read and write of mDirtyFlags, in hasPendingBindings
        // and executeBindings as well.
        synchronized(this) {
                // The field initializer has already set all 64 bits by the time the constructor
                // calls this; the assignment narrows the flags to the single bit 0x1, which still
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so this returns true from construction until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; whatever id and value arrive, the call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the runtime that no change needs a rebind, since no fields are
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags so hasPendingBindings
        // turns false; views keep the state the layout inflated them with.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
