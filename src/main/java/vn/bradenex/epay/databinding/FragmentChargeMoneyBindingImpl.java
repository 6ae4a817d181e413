/*
 * Connects the charge-money layout to typed view references. The public constructor walks the
 * inflated tree once through mapBindings, which fills a 42-slot array using the id-to-slot table
 * built in the static block. The private constructor then casts each slot to its widget type and
 * passes the views to the superclass in the parent's parameter order. The binding holds no
 * variables and observes no fields. Its only shared state is the dirty-flag word: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each under the object's own
 * lock.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.R;

public class FragmentChargeMoneyBindingImpl extends FragmentChargeMoneyBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and fills every slot from the
     * id table alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so entries
     * start at 1, and the highest, 41, must stay below the array size of 42 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: the view with id back_iv lands in bindings[1], which the private constructor
        // casts to ImageView and passes as the second view argument.
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.balance_wallet_tv, 2);
        sViewsWithIds.put(R.id.balance_tv, 3);
        sViewsWithIds.put(R.id.wallet_type_view, 4);
        sViewsWithIds.put(R.id.wallet_type_name_tv, 5);
        sViewsWithIds.put(R.id.online_bt, 6);
        sViewsWithIds.put(R.id.ivCheckOnline, 7);
        sViewsWithIds.put(R.id.online_title_tv, 8);
        sViewsWithIds.put(R.id.online_layout, 9);
        sViewsWithIds.put(R.id.edtBankMoney, 10);
        sViewsWithIds.put(R.id.transaction_code_tv, 11);
        sViewsWithIds.put(R.id.transaction_code_hint_tv, 12);
        sViewsWithIds.put(R.id.copy_transaction_code_iv, 13);
        sViewsWithIds.put(R.id.create_transaction_view, 14);
        sViewsWithIds.put(R.id.charge_bank_message_tv, 15);
        sViewsWithIds.put(R.id.rcv_list_va_bank, 16);
        sViewsWithIds.put(R.id.bill_container_view, 17);
        sViewsWithIds.put(R.id.bill_image_rv, 18);
        sViewsWithIds.put(R.id.transaction_hover_view, 19);
        sViewsWithIds.put(R.id.offline_bt, 20);
        sViewsWithIds.put(R.id.ivCheckOffline, 21);
        sViewsWithIds.put(R.id.offline_title_tv, 22);
        sViewsWithIds.put(R.id.offline_layout, 23);
        sViewsWithIds.put(R.id.edtMoney, 24);
        sViewsWithIds.put(R.id.scanner_container_view, 25);
        sViewsWithIds.put(R.id.scanner_view, 26);
        sViewsWithIds.put(R.id.instruction_view, 27);
        sViewsWithIds.put(R.id.scan_hover_view, 28);
        sViewsWithIds.put(R.id.blur_view, 29);
        sViewsWithIds.put(R.id.press_to_scan_view, 30);
        sViewsWithIds.put(R.id.cashier_info_view, 31);
        sViewsWithIds.put(R.id.avatar_iv, 32);
        sViewsWithIds.put(R.id.transaction_id_tv, 33);
        sViewsWithIds.put(R.id.full_name_tv, 34);
        sViewsWithIds.put(R.id.tel_tv, 35);
        sViewsWithIds.put(R.id.station_name_tv, 36);
        sViewsWithIds.put(R.id.bottom_layout, 37);
        sViewsWithIds.put(R.id.lnCondition, 38);
        sViewsWithIds.put(R.id.tvCondition, 39);
        sViewsWithIds.put(R.id.confirm_charge_tv, 40);
        sViewsWithIds.put(R.id.cancel_charge_tv, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentChargeMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the slot count: the root at 0 plus the 41 ids registered above. Adding an id
        // without raising this number would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentChargeMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none registered, onFieldChange has
        // nothing to report. The arguments must follow the parent constructor's parameter list,
        // not slot order: bindings[32] goes first and bindings[1] second.
        super(bindingComponent, root, 0
            , (com.bradenex.common.gui.views.CircleImageView) bindings[32]
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[37]
            , (com.bradenex.common.gui.views.GTextView) bindings[41]
            , (android.widget.LinearLayout) bindings[31]
            , (com.bradenex.common.gui.views.GTextView) bindings[15]
            , (com.bradenex.common.gui.views.GTextView) bindings[40]
            , (android.widget.ImageView) bindings[13]
            , (com.bradenex.common.gui.views.GTextView) bindings[14]
            , (com.bradenex.common.gui.views.GEditText) bindings[10]
            , (com.bradenex.common.gui.views.GEditText) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (com.bradenex.common.gui.views.GTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.bradenex.common.gui.views.GTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (me.dm7.barcodescanner.zbar.ZBarScannerView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (com.bradenex.common.gui.views.GTextView) bindings[12]
            , (com.bradenex.common.gui.views.GTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (com.bradenex.common.gui.views.GTextView) bindings[39]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Slot 0 is the root view itself, so the layout's root must be a LinearLayout or this cast
        // throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so the tag does not stay on
        // the view.
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later lookup by that view returns this
        // instance instead of building another.
        setRootTag(root);
        // The field initializer has already run by this point, so this call replaces its all-ones
        // value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single dirty bit rather than OR-ing it in, because bit 0 is the only
                // flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, because it only schedules the rebind; executeBindings later
        // runs and clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because the superclass was given zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. With no variables or expressions there is nothing to write
            // into the views, so their state stays as the layout or the app's own code set it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
