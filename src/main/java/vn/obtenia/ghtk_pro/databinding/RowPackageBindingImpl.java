/*
 * Binds the package row layout by mapping its view tree once into a 52-slot array and handing each
 * slot to the superclass constructor as a typed view reference. Slot 0 is the root LinearLayout,
 * and slots 1 to 51 come from the id table built in the static block. No variables or observable
 * fields are bound, so the dirty-flag cycle is short. The constructor calls invalidateAll, which
 * sets one flag and requests a rebind. executeBindings then only clears the flags, after which
 * hasPendingBindings reports false.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class RowPackageBindingImpl extends RowPackageBinding  {

    /**
     * There are no included layouts, so null is what mapBindings receives for them in the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, and mapBindings fills a slot when it
     * finds a view with that id in the tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 51 with no gaps, and slot 0 is kept for the root, which is why the
        // constructor asks for an array of 52. For example, R.id.textEco is put at 6, so
        // bindings[6] is the view with that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewMain, 1);
        sViewsWithIds.put(R.id.row_package_ll_package_info, 2);
        sViewsWithIds.put(R.id.row_package_img_transport, 3);
        sViewsWithIds.put(R.id.row_package_alias, 4);
        sViewsWithIds.put(R.id.row_package_deliver_work_shift, 5);
        sViewsWithIds.put(R.id.textEco, 6);
        sViewsWithIds.put(R.id.viewOrderOld, 7);
        sViewsWithIds.put(R.id.textOrderOld, 8);
        sViewsWithIds.put(R.id.tv_client_id, 9);
        sViewsWithIds.put(R.id.row_package_base_customer_info, 10);
        sViewsWithIds.put(R.id.row_package_txt_customer_name, 11);
        sViewsWithIds.put(R.id.viewCustomer, 12);
        sViewsWithIds.put(R.id.row_package_txt_customer_tel, 13);
        sViewsWithIds.put(R.id.row_package_txt_customer_address, 14);
        sViewsWithIds.put(R.id.row_package_client_id_tv, 15);
        sViewsWithIds.put(R.id.row_package_txt_cost, 16);
        sViewsWithIds.put(R.id.textViewSubTitlePrePayMent, 17);
        sViewsWithIds.put(R.id.textViewEvent, 18);
        sViewsWithIds.put(R.id.row_station_name, 19);
        sViewsWithIds.put(R.id.row_package_txt_message_note, 20);
        sViewsWithIds.put(R.id.textTimeDelayHandling, 21);
        sViewsWithIds.put(R.id.textDeliverFail, 22);
        sViewsWithIds.put(R.id.row_package_txt_product_name, 23);
        sViewsWithIds.put(R.id.row_package_insurance_price, 24);
        sViewsWithIds.put(R.id.textIghtk, 25);
        sViewsWithIds.put(R.id.row_package_txt_message_tet, 26);
        sViewsWithIds.put(R.id.viewNormal, 27);
        sViewsWithIds.put(R.id.row_package_horizontal_line_1, 28);
        sViewsWithIds.put(R.id.row_package_ll_take_picture, 29);
        sViewsWithIds.put(R.id.row_package_txt_take_pickture, 30);
        sViewsWithIds.put(R.id.row_package_horizontal_line_2, 31);
        sViewsWithIds.put(R.id.row_package_ll_log, 32);
        sViewsWithIds.put(R.id.row_package_txt_state, 33);
        sViewsWithIds.put(R.id.row_package_time_delay, 34);
        sViewsWithIds.put(R.id.row_package_txt_log, 35);
        sViewsWithIds.put(R.id.row_package_horizontal_line_3, 36);
        sViewsWithIds.put(R.id.row_package_ll_action_options, 37);
        sViewsWithIds.put(R.id.view_action_multi, 38);
        sViewsWithIds.put(R.id.btnDeliverKHNew2, 39);
        sViewsWithIds.put(R.id.btnReturnShop, 40);
        sViewsWithIds.put(R.id.btnReReturnShop, 41);
        sViewsWithIds.put(R.id.btnDontReturn, 42);
        sViewsWithIds.put(R.id.viewCancelOrder, 43);
        sViewsWithIds.put(R.id.row_package_ll_send_request, 44);
        sViewsWithIds.put(R.id.send_request_txt, 45);
        sViewsWithIds.put(R.id.viewOrderError, 46);
        sViewsWithIds.put(R.id.textReason, 47);
        sViewsWithIds.put(R.id.textReasonDes, 48);
        sViewsWithIds.put(R.id.viewActionForOrderError, 49);
        sViewsWithIds.put(R.id.textActionError, 50);
        sViewsWithIds.put(R.id.lineBottom, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once, filling an Object array of 52 entries according to
        // sViewsWithIds, then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private RowPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // The casts that follow must stay in the parameter order the superclass declares, and each
        // index must match sViewsWithIds; a wrong index hands a view to the wrong field or can
        // fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.view.View) bindings[51]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[35]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[45]
            , (com.bradenex.ui.views.GhtkTextView) bindings[50]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[47]
            , (com.bradenex.ui.views.GhtkTextView) bindings[48]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[43]
            , (com.bradenex.orderprocess.view.ViewCustomer) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Slot 0 is the root, which has no entry in the id table and is held only in this field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root, so the
        // binding can later be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones starting value with a single bit, and any nonzero value counts as
        // pending. Locking on this keeps the write in step with the reads in hasPendingBindings
        // and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Until the first executeBindings runs, mDirtyFlags holds either its all-ones initial
            // value or 1 from invalidateAll, so this returns true until a pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for every id and stores nothing, because no field here holds a bound
            // variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the 0 passed to the superclass, so no change triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a binding pass consists only of resetting the flags to
        // 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
