/*
 * Binds the item_delivery_point_xfast layout, which has no variables. A static table maps 49 view
 * ids to slots 1 to 49, and slot 0 is the root. The public constructor lets mapBindings fill a
 * 50-slot array from that table. The private constructor casts each slot to its field type and
 * passes the views to the superclass in its alphabetical parameter order. After construction one
 * rebind is requested, and executeBindings only clears the dirty flag, because there is nothing to
 * evaluate.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ItemDeliveryPointXfastBindingImpl extends ItemDeliveryPointXfastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices read in the private constructor; changing one here
        // without changing the other hands a view to the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, note_point_tv takes slot 1, and the constructor reads bindings[1] for the
        // notePointTv parameter.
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
        sViewsWithIds.put(R.id.text_sort_info_line_4, 14);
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
        sViewsWithIds.put(R.id.rvTagTypeProduct, 30);
        sViewsWithIds.put(R.id.view_weight, 31);
        sViewsWithIds.put(R.id.text_weight, 32);
        sViewsWithIds.put(R.id.ic_arrow_weight, 33);
        sViewsWithIds.put(R.id.viewChoosePersonPayShip, 34);
        sViewsWithIds.put(R.id.tvPayFeeShip, 35);
        sViewsWithIds.put(R.id.text_fee_ship, 36);
        sViewsWithIds.put(R.id.ic_arrow_fee, 37);
        sViewsWithIds.put(R.id.edt_pick_money, 38);
        sViewsWithIds.put(R.id.clDeliveryShift, 39);
        sViewsWithIds.put(R.id.tvDeliveryShiftTime, 40);
        sViewsWithIds.put(R.id.ic_arrow_shift, 41);
        sViewsWithIds.put(R.id.view_unique_code, 42);
        sViewsWithIds.put(R.id.edt_unique_id, 43);
        sViewsWithIds.put(R.id.view_none, 44);
        sViewsWithIds.put(R.id.edt_add_customer, 45);
        sViewsWithIds.put(R.id.btnClearPhoneSuggest, 46);
        sViewsWithIds.put(R.id.viewHideCheck, 47);
        sViewsWithIds.put(R.id.lineTop, 48);
        sViewsWithIds.put(R.id.lineBottom, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDeliveryPointXfastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the 49 table entries plus slot 0 for the root. Adding an id to the table means
        // raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryPointXfastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast names the type the field expects, so if the layout gives an id a different
        // view class, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.bradenex.orderprocess.view.GHTKColor) bindings[7]
            , (com.bradenex.orderprocess.view.ViewCustomer) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[45]
            , (com.bradenex.ui.views.GhtkEditText) bindings[19]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkEditText) bindings[38]
            , (com.bradenex.ui.views.GhtkEditText) bindings[43]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[48]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[36]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[40]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.view.View) bindings[47]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            );
        // Slot 0 holds the root container and is kept here only, not exposed through the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain marker tag on the root; setRootTag then attaches this binding to the
        // root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is ever set because there are no variables, so the all-ones starting
            // value becomes 1 here.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not run while holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After executeBindings zeroes the flag, this returns
            // false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the superclass was given a local field
        // count of 0, so no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Binding consists only of clearing the flag, under the same lock used for the writes in
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
