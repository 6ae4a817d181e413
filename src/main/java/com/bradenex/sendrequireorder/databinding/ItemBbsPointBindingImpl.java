/*
 * Wires the views of the layout behind ItemBbsPointBinding into that base class and keeps the Data
 * Binding library's rebind state for them. The static table gives each of 31 view ids its own
 * slot, and mapBindings fills a 32-slot array with the root in slot 0. The private constructor
 * then casts each slot into the base-class constructor. One dirty-flag long is shared by
 * invalidateAll, hasPendingBindings and executeBindings: construction ends with it set to 1, and
 * the next executeBindings resets it to 0 without writing to any view.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class ItemBbsPointBindingImpl extends ItemBbsPointBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots start at 1 because slot 0 is the
     * root view, so 31 ids plus the root give the 32 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imv_point, 1);
        sViewsWithIds.put(R.id.ll_info, 2);
        sViewsWithIds.put(R.id.ll_edit_info, 3);
        sViewsWithIds.put(R.id.ll_edit_info_1, 4);
        sViewsWithIds.put(R.id.edt_phone, 5);
        sViewsWithIds.put(R.id.edt_name, 6);
        sViewsWithIds.put(R.id.btn_remove_customer, 7);
        sViewsWithIds.put(R.id.cl_address, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.ll_edit_location, 10);
        sViewsWithIds.put(R.id.ll_location_verify, 11);
        sViewsWithIds.put(R.id.ll_need_update_location, 12);
        sViewsWithIds.put(R.id.cl_delivery_time, 13);
        sViewsWithIds.put(R.id.tv_delivery_time, 14);
        sViewsWithIds.put(R.id.ic_arrow_delivery_time, 15);
        sViewsWithIds.put(R.id.cl_pick_money, 16);
        sViewsWithIds.put(R.id.tv_pick_money, 17);
        sViewsWithIds.put(R.id.edt_pick_money, 18);
        sViewsWithIds.put(R.id.ic_arrow_pick_money, 19);
        sViewsWithIds.put(R.id.cl_select_pay_ship, 20);
        sViewsWithIds.put(R.id.tv_pay_ship, 21);
        sViewsWithIds.put(R.id.tv_fee_ship, 22);
        sViewsWithIds.put(R.id.ic_arrow_fee, 23);
        sViewsWithIds.put(R.id.view_none, 24);
        sViewsWithIds.put(R.id.tv_point_delivery, 25);
        sViewsWithIds.put(R.id.edt_add_customer, 26);
        sViewsWithIds.put(R.id.btnClearPhoneSuggest, 27);
        sViewsWithIds.put(R.id.viewHideCheck, 28);
        sViewsWithIds.put(R.id.lineTop, 29);
        sViewsWithIds.put(R.id.lineBottom, 30);
        sViewsWithIds.put(R.id.imv_point_delivery, 31);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks root and collects the views into a 32-slot array,
     * which the private constructor then unpacks.
     */
    public ItemBbsPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers come from sViewsWithIds, but the cast order follows the base-class parameter
     * order, not the slot order. For example, R.id.btnClearPhoneSuggest is put at 27, so
     * bindings[27] is the first view argument. The 0 passed as local field count means no
     * observable fields are tracked, which matches the empty onFieldChange.
     */
    private ItemBbsPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkEditText) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (android.view.View) bindings[28]
            , (android.widget.RelativeLayout) bindings[24]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared here, and setRootTag then stores
        // this binding on root so the binding can be looked up from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones; this call
        // overwrites it with 1, so hasPendingBindings reports true until the first
        // executeBindings.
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
