/*
 * Connects the 43 id-bearing views of the delivery point layout to ItemDeliveryPointBbsBinding's
 * fields and tracks whether a rebind is pending. sViewsWithIds assigns the ids to slots 1 to 43,
 * and the public constructor has mapBindings gather a 44-slot array with the root in slot 0. The
 * private constructor then casts each slot into the base constructor in that class's alphabetical
 * parameter order. One dirty-flag long links invalidateAll, hasPendingBindings and
 * executeBindings: construction leaves it at 1, and executeBindings only resets it to 0, writing
 * nothing to any view.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class ItemDeliveryPointBbsBindingImpl extends ItemDeliveryPointBbsBinding  {

    /**
     * Null because there are no included layouts, so no slot is filled from an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table, numbered in the table's own order starting at 1: R.id.note_point_tv is
     * slot 1 and R.id.lineBottom is slot 43. The constructor reads views by these numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.note_point_tv, 1);
        sViewsWithIds.put(R.id.viewInfo, 2);
        sViewsWithIds.put(R.id.view_info_sort, 3);
        sViewsWithIds.put(R.id.viewInfoCustomer, 4);
        sViewsWithIds.put(R.id.textTitleOrder, 5);
        sViewsWithIds.put(R.id.textTitlePhone, 6);
        sViewsWithIds.put(R.id.textB, 7);
        sViewsWithIds.put(R.id.colorView, 8);
        sViewsWithIds.put(R.id.colorViewAppShop, 9);
        sViewsWithIds.put(R.id.textTitleName, 10);
        sViewsWithIds.put(R.id.text_shift, 11);
        sViewsWithIds.put(R.id.ivTitleExpand, 12);
        sViewsWithIds.put(R.id.text_sort_info_line_1, 13);
        sViewsWithIds.put(R.id.text_sort_info_line_2, 14);
        sViewsWithIds.put(R.id.textError, 15);
        sViewsWithIds.put(R.id.view_info_edit, 16);
        sViewsWithIds.put(R.id.ll_edit_info_1, 17);
        sViewsWithIds.put(R.id.edt_phone, 18);
        sViewsWithIds.put(R.id.edt_name, 19);
        sViewsWithIds.put(R.id.btn_remove_customer, 20);
        sViewsWithIds.put(R.id.view_address, 21);
        sViewsWithIds.put(R.id.tvCustomerDeliveryAddress, 22);
        sViewsWithIds.put(R.id.btnEditLocationLinkPoint, 23);
        sViewsWithIds.put(R.id.llLocationVerifiedLinkPoint, 24);
        sViewsWithIds.put(R.id.llLocationNotVerifiedLinkPoint, 25);
        sViewsWithIds.put(R.id.textBtnLocationLinkPoint, 26);
        sViewsWithIds.put(R.id.ivErrorLocationLinkPoint, 27);
        sViewsWithIds.put(R.id.ic_arrow_address, 28);
        sViewsWithIds.put(R.id.tvErrorAddress, 29);
        sViewsWithIds.put(R.id.view_pick_money, 30);
        sViewsWithIds.put(R.id.tv_pick_money, 31);
        sViewsWithIds.put(R.id.edt_pick_money, 32);
        sViewsWithIds.put(R.id.ic_arrow_weight, 33);
        sViewsWithIds.put(R.id.viewChoosePersonPayShip, 34);
        sViewsWithIds.put(R.id.tvPayFeeShip, 35);
        sViewsWithIds.put(R.id.text_fee_ship, 36);
        sViewsWithIds.put(R.id.ic_arrow_fee, 37);
        sViewsWithIds.put(R.id.view_none, 38);
        sViewsWithIds.put(R.id.edt_add_customer, 39);
        sViewsWithIds.put(R.id.btnClearPhoneSuggest, 40);
        sViewsWithIds.put(R.id.viewHideCheck, 41);
        sViewsWithIds.put(R.id.lineTop, 42);
        sViewsWithIds.put(R.id.lineBottom, 43);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The 44 is the root in slot 0 plus the 43 table entries; it must stay one more than the
     * highest slot in sViewsWithIds.
     */
    public ItemDeliveryPointBbsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs a slot with the base-class parameter at the same position. The first
     * parameter, btnClearPhoneSuggest, takes bindings[40] because R.id.btnClearPhoneSuggest is
     * slot 40; the next, btnEditLocationLinkPoint, takes bindings[23]. The 0 tells the base class
     * there are no observable local fields, consistent with the empty onFieldChange.
     */
    private ItemDeliveryPointBbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (com.bradenex.orderprocess.view.GHTKColor) bindings[8]
            , (com.bradenex.orderprocess.view.ViewCustomer) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[39]
            , (com.bradenex.ui.views.GhtkEditText) bindings[19]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkEditText) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[42]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[36]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[35]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.view.View) bindings[41]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared, and setRootTag then stores this
        // binding on root so the binding can be retrieved from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and schedules the first rebind.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
