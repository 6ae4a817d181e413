/*
 * Fills the deliver-address item's view fields and keeps the layout root in a private field. The
 * static table gives each view with an id a slot. The public constructor has mapBindings walk the
 * tree into a 21-slot array, and the private constructor casts each slot to its view type for the
 * base constructor. Nothing is observed or bound, so a rebind only resets the dirty flag.
 * invalidateAll, hasPendingBindings and executeBindings read or write that flag while synchronized
 * on the instance.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class GpackageItemDeliverAddressBindingImpl extends GpackageItemDeliverAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids use 1 to 20 and the array size below is 21. For example,
        // R.id.cbCopyOrder gets slot 5, which the private constructor casts to GhtkCheckBox and
        // passes as the first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tvTitleCustomer, 2);
        sViewsWithIds.put(R.id.ivDeleteOrder, 3);
        sViewsWithIds.put(R.id.llCopyOrder, 4);
        sViewsWithIds.put(R.id.cbCopyOrder, 5);
        sViewsWithIds.put(R.id.tvToolTipCopyOrder, 6);
        sViewsWithIds.put(R.id.g_iv_left_deliver_address, 7);
        sViewsWithIds.put(R.id.contrainCustomer, 8);
        sViewsWithIds.put(R.id.view_sort_search_customer, 9);
        sViewsWithIds.put(R.id.edt_view_search_customer, 10);
        sViewsWithIds.put(R.id.view_customer_short_pkg, 11);
        sViewsWithIds.put(R.id.line_search_customer, 12);
        sViewsWithIds.put(R.id.iv_loading_search_view_customer, 13);
        sViewsWithIds.put(R.id.iv_clear_search_view_customer, 14);
        sViewsWithIds.put(R.id.imv_arrow_right_view_search_customer, 15);
        sViewsWithIds.put(R.id.view_show_full_customer, 16);
        sViewsWithIds.put(R.id.iv_arrow_right_deliver, 17);
        sViewsWithIds.put(R.id.view_customer_full_pkg, 18);
        sViewsWithIds.put(R.id.llAddOrder, 19);
        sViewsWithIds.put(R.id.tvaddOrder, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public GpackageItemDeliverAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 must stay one more than the highest slot in the table, or mapBindings has no
        // place for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private GpackageItemDeliverAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 8 goes
        // second as contrainCustomer, and slot 0, the root, is not passed at all.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.CustomerView) bindings[18]
            , (com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.ShortCustomerView) bindings[11]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // The root has no field in the base class, so this class keeps it.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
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
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no field is observed and this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated, so once this runs hasPendingBindings stays false until
            // invalidateAll is called.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
