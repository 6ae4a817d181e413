/*
 * Builds the concrete binding for the row_package_operator layout. A static table maps each view
 * id to a slot number, and the public constructor has mapBindings walk the inflated tree into an
 * array of 51 slots. The private constructor then hands those slots to the superclass in its
 * parameter order and keeps slot 0 as the root. The layout binds no variables and observes no
 * fields, so the cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * one flag.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class RowPackageOperatorBindingImpl extends RowPackageOperatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts whose views need bindings of their own.
        sIncludes = null;
        // Slot numbers run from 1 to 50, one per id. Slot 0 is left for the root view, which is
        // why the array size passed to mapBindings is 51.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewMain, 1);
        sViewsWithIds.put(R.id.row_package_ll_package_info, 2);
        sViewsWithIds.put(R.id.row_package_img_transport, 3);
        sViewsWithIds.put(R.id.row_package_alias, 4);
        sViewsWithIds.put(R.id.ll_guarantee, 5);
        sViewsWithIds.put(R.id.viewConnectPoint, 6);
        sViewsWithIds.put(R.id.row_package_deliver_work_shift, 7);
        sViewsWithIds.put(R.id.textEco, 8);
        sViewsWithIds.put(R.id.viewOrderOld, 9);
        sViewsWithIds.put(R.id.textOrderOld, 10);
        sViewsWithIds.put(R.id.tv_client_id, 11);
        sViewsWithIds.put(R.id.row_package_base_customer_info, 12);
        sViewsWithIds.put(R.id.row_package_txt_customer_name, 13);
        sViewsWithIds.put(R.id.viewCustomer, 14);
        sViewsWithIds.put(R.id.row_package_txt_customer_tel, 15);
        sViewsWithIds.put(R.id.row_package_txt_customer_address, 16);
        sViewsWithIds.put(R.id.row_package_txt_cost, 17);
        sViewsWithIds.put(R.id.textViewSubTitlePrePayMent, 18);
        sViewsWithIds.put(R.id.textViewEvent, 19);
        sViewsWithIds.put(R.id.row_station_name, 20);
        sViewsWithIds.put(R.id.row_package_txt_message_note, 21);
        sViewsWithIds.put(R.id.textTimeDelayHandling, 22);
        sViewsWithIds.put(R.id.textDeliverFail, 23);
        sViewsWithIds.put(R.id.row_package_txt_product_name, 24);
        sViewsWithIds.put(R.id.row_package_insurance_price, 25);
        sViewsWithIds.put(R.id.textIghtk, 26);
        sViewsWithIds.put(R.id.row_package_txt_message_tet, 27);
        sViewsWithIds.put(R.id.viewNormal, 28);
        sViewsWithIds.put(R.id.row_package_horizontal_line_1, 29);
        sViewsWithIds.put(R.id.row_package_horizontal_line_2, 30);
        sViewsWithIds.put(R.id.row_package_ll_log, 31);
        sViewsWithIds.put(R.id.row_package_txt_state, 32);
        sViewsWithIds.put(R.id.row_package_time_delay, 33);
        sViewsWithIds.put(R.id.row_package_txt_log, 34);
        sViewsWithIds.put(R.id.row_package_horizontal_line_3, 35);
        sViewsWithIds.put(R.id.normal_option_view, 36);
        sViewsWithIds.put(R.id.view_action_multi, 37);
        sViewsWithIds.put(R.id.btnDeliverKHNew2, 38);
        sViewsWithIds.put(R.id.btnReturnShop, 39);
        sViewsWithIds.put(R.id.btnReReturnShop, 40);
        sViewsWithIds.put(R.id.btnDontReturn, 41);
        sViewsWithIds.put(R.id.viewCancelOrder, 42);
        sViewsWithIds.put(R.id.row_package_ll_send_request, 43);
        sViewsWithIds.put(R.id.send_request_txt, 44);
        sViewsWithIds.put(R.id.viewOrderError, 45);
        sViewsWithIds.put(R.id.textReason, 46);
        sViewsWithIds.put(R.id.textReasonDes, 47);
        sViewsWithIds.put(R.id.viewActionForOrderError, 48);
        sViewsWithIds.put(R.id.textActionError, 49);
        sViewsWithIds.put(R.id.lineBottom, 50);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowPackageOperatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills each slot from the id table; for example, the view with id viewMain
        // lands at index 1 of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private RowPackageOperatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, and each view argument is cast to the type of the
        // matching superclass parameter, in that parameter's order. For example, the first view
        // parameter, btnDeliverKHNew2, reads slot 38, which is the slot the table assigns to
        // R.id.btnDeliverKHNew2. Changing a slot in the table requires changing the matching index
        // here too.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.view.View) bindings[50]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[36]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[43]
            , (com.bradenex.ui.views.GhtkTextView) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[44]
            , (com.bradenex.ui.views.GhtkTextView) bindings[49]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[46]
            , (com.bradenex.ui.views.GhtkTextView) bindings[47]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[42]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.orderprocess.view.ViewCustomer) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Slot 0 holds the layout root, cast to LinearLayout, so the cast fails if the root type
        // in the layout ever changes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then records this binding
        // on the root so the root view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track. The lock makes the
                // write visible to hasPendingBindings and executeBindings on other threads.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so the flag stays
        // set until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value mDirtyFlags
            // starts with, so a binding reports pending work from creation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids belong to this layout. For any id the method reports success without
        // storing the value, so setVariable never changes what the row shows.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, since the local field count is 0, so no change can
        // arrive here that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a binding pass only clears the flags, so
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
