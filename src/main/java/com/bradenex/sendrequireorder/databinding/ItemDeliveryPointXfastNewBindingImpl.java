/*
 * Concrete binding for the item_delivery_point_xfast_new row. It maps the inflated tree into 56
 * view slots, hands them to the parent class, and carries no data variables. A static table
 * assigns each view id a slot, and the public constructor has mapBindings fill the array. The
 * private constructor then casts each slot into the parent's fields, clears the root tag, attaches
 * itself to the root and calls invalidateAll. After that, the single dirty bit set by
 * invalidateAll is cleared by executeBindings and read by hasPendingBindings, all under the
 * instance's lock.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class ItemDeliveryPointXfastNewBindingImpl extends ItemDeliveryPointXfastNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table's order, starting at 1 because slot 0 is the root: note_point_tv
        // takes slot 1 and imgSelectPayShipArrow takes the last slot, 55.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.note_point_tv, 1);
        sViewsWithIds.put(R.id.viewInfo, 2);
        sViewsWithIds.put(R.id.view_info_sort, 3);
        sViewsWithIds.put(R.id.viewInfoCustomer, 4);
        sViewsWithIds.put(R.id.textTitlePhone, 5);
        sViewsWithIds.put(R.id.textB, 6);
        sViewsWithIds.put(R.id.colorView, 7);
        sViewsWithIds.put(R.id.colorViewAppShop, 8);
        sViewsWithIds.put(R.id.textTitleName, 9);
        sViewsWithIds.put(R.id.text_shift, 10);
        sViewsWithIds.put(R.id.ivTitleExpand, 11);
        sViewsWithIds.put(R.id.text_sort_info_line_1, 12);
        sViewsWithIds.put(R.id.text_sort_info_line_2, 13);
        sViewsWithIds.put(R.id.textError, 14);
        sViewsWithIds.put(R.id.view_info_edit, 15);
        sViewsWithIds.put(R.id.ll_edit_info_1, 16);
        sViewsWithIds.put(R.id.edt_phone, 17);
        sViewsWithIds.put(R.id.edt_name, 18);
        sViewsWithIds.put(R.id.btn_remove_customer, 19);
        sViewsWithIds.put(R.id.view_address, 20);
        sViewsWithIds.put(R.id.tvCustomerDeliveryAddress, 21);
        sViewsWithIds.put(R.id.btnEditLocationLinkPoint, 22);
        sViewsWithIds.put(R.id.llLocationVerifiedLinkPoint, 23);
        sViewsWithIds.put(R.id.llLocationNotVerifiedLinkPoint, 24);
        sViewsWithIds.put(R.id.textBtnLocationLinkPoint, 25);
        sViewsWithIds.put(R.id.ivErrorLocationLinkPoint, 26);
        sViewsWithIds.put(R.id.ic_arrow_address, 27);
        sViewsWithIds.put(R.id.viewAppointment, 28);
        sViewsWithIds.put(R.id.tvAppointment, 29);
        sViewsWithIds.put(R.id.imgSelectAppointment, 30);
        sViewsWithIds.put(R.id.tvErrorAddress, 31);
        sViewsWithIds.put(R.id.llDetailFee, 32);
        sViewsWithIds.put(R.id.view_weight, 33);
        sViewsWithIds.put(R.id.text_weight, 34);
        sViewsWithIds.put(R.id.ic_arrow_weight, 35);
        sViewsWithIds.put(R.id.viewChoosePersonPayShip, 36);
        sViewsWithIds.put(R.id.tvPayFeeShip, 37);
        sViewsWithIds.put(R.id.text_fee_ship, 38);
        sViewsWithIds.put(R.id.ic_arrow_fee, 39);
        sViewsWithIds.put(R.id.edt_pick_money, 40);
        sViewsWithIds.put(R.id.clDeliveryShift, 41);
        sViewsWithIds.put(R.id.tvDeliveryShiftTime, 42);
        sViewsWithIds.put(R.id.ic_arrow_shift, 43);
        sViewsWithIds.put(R.id.view_none, 44);
        sViewsWithIds.put(R.id.edt_add_customer, 45);
        sViewsWithIds.put(R.id.btnClearPhoneSuggest, 46);
        sViewsWithIds.put(R.id.viewHideCheck, 47);
        sViewsWithIds.put(R.id.lineTop, 48);
        sViewsWithIds.put(R.id.lineBottom, 49);
        sViewsWithIds.put(R.id.lineProductTag, 50);
        sViewsWithIds.put(R.id.rvTagTypeProduct, 51);
        sViewsWithIds.put(R.id.llTotalWeightXFast, 52);
        sViewsWithIds.put(R.id.tvTotalWeight, 53);
        sViewsWithIds.put(R.id.lineViewWeight, 54);
        sViewsWithIds.put(R.id.imgSelectPayShipArrow, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDeliveryPointXfastNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the array size: the root in slot 0 plus the 55 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryPointXfastNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, not slot order, so each index
        // has to be looked up in the table. For example, btnClearPhoneSuggest comes first and is
        // R.id.btnClearPhoneSuggest, slot 46, while edtPhone is R.id.edt_phone, slot 17. A local
        // field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.bradenex.orderprocess.view.GHTKColor) bindings[7]
            , (com.bradenex.orderprocess.view.ViewCustomer) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[45]
            , (com.bradenex.ui.views.GhtkEditText) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkEditText) bindings[40]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[52]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[38]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[42]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (com.bradenex.ui.views.GhtkTextView) bindings[37]
            , (com.bradenex.ui.views.GhtkTextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[47]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            );
        // Slot 0 is the layout root, kept here as a ConstraintLayout; its tag is cleared once
        // mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view can
        // find this instance.
        setRootTag(root);
        // Ends construction with the bit set, so a rebind is scheduled; when it runs,
        // executeBindings just clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines, as the mapping note at the end shows.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id and value is ignored and true is returned
        // regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to; false means no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the whole rebind consists of clearing the
            // bit under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
