/*
 * Holds typed references to 57 identified views under a RelativeLayout root and keeps the dirty
 * flag the data binding library uses to schedule rebinds. The static table gives each view id a
 * slot in the array that mapBindings fills from the inflated view tree. The constructor casts each
 * slot and passes it to the abstract binding, then tags the root and requests a first rebind. No
 * variables or observable fields are bound, so a rebind does nothing but clear the flag.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public class EditBankFragmentV2BindingImpl extends EditBankFragmentV2Binding {

    /**
     * Null because no included layouts are resolved, so mapBindings only fills slots for the ids
     * in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 57 with no gaps; slot 0 is kept for the root, which mapBindings
        // stores there itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.viewHeaderMoneyV1, 2);
        sViewsWithIds.put(R.id.btnActiveWallet, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.llBankInfo, 5);
        sViewsWithIds.put(R.id.textAdd, 6);
        sViewsWithIds.put(R.id.gr_select_bank_account, 7);
        sViewsWithIds.put(R.id.ic_select_bank, 8);
        sViewsWithIds.put(R.id.ic_collapse_bank, 9);
        sViewsWithIds.put(R.id.gr_edit_bank, 10);
        sViewsWithIds.put(R.id.userEdt, 11);
        sViewsWithIds.put(R.id.imv_arrow_bank_account_name, 12);
        sViewsWithIds.put(R.id.view_overlay_bank_account_name, 13);
        sViewsWithIds.put(R.id.tv_warring, 14);
        sViewsWithIds.put(R.id.numberAccountEdt, 15);
        sViewsWithIds.put(R.id.imv_arrow_bank_account, 16);
        sViewsWithIds.put(R.id.view_overlay_bank_account, 17);
        sViewsWithIds.put(R.id.selectBankLayout, 18);
        sViewsWithIds.put(R.id.selectBankTv, 19);
        sViewsWithIds.put(R.id.selectBranchBankLayout, 20);
        sViewsWithIds.put(R.id.selectBranchBankTv, 21);
        sViewsWithIds.put(R.id.gr_post_office, 22);
        sViewsWithIds.put(R.id.ic_select_post_office, 23);
        sViewsWithIds.put(R.id.tv_select_post_office, 24);
        sViewsWithIds.put(R.id.ic_collapse_post, 25);
        sViewsWithIds.put(R.id.gr_post_office_info, 26);
        sViewsWithIds.put(R.id.tv_post_name, 27);
        sViewsWithIds.put(R.id.gr_receive_money_address, 28);
        sViewsWithIds.put(R.id.ic_select_receive_money_address, 29);
        sViewsWithIds.put(R.id.tv_select_receive_money_address, 30);
        sViewsWithIds.put(R.id.ic_collapse_receive_money_address, 31);
        sViewsWithIds.put(R.id.gr_select_receive_money_address, 32);
        sViewsWithIds.put(R.id.tv_receive_money_address, 33);
        sViewsWithIds.put(R.id.imv_arrow, 34);
        sViewsWithIds.put(R.id.viewConditionConfirmCard, 35);
        sViewsWithIds.put(R.id.bankSaveBtn, 36);
        sViewsWithIds.put(R.id.llOverlayBank, 37);
        sViewsWithIds.put(R.id.listControls, 38);
        sViewsWithIds.put(R.id.paymentSaveBtn, 39);
        sViewsWithIds.put(R.id.fl_linked_bank, 40);
        sViewsWithIds.put(R.id.viewHistory, 41);
        sViewsWithIds.put(R.id.llVATShow, 42);
        sViewsWithIds.put(R.id.llSelectType, 43);
        sViewsWithIds.put(R.id.tvTypeVat, 44);
        sViewsWithIds.put(R.id.imvArrow, 45);
        sViewsWithIds.put(R.id.textNameCompany, 46);
        sViewsWithIds.put(R.id.textCodeVAT, 47);
        sViewsWithIds.put(R.id.textAddressCompany, 48);
        sViewsWithIds.put(R.id.textEmailCompany, 49);
        sViewsWithIds.put(R.id.textPhoneCompany, 50);
        sViewsWithIds.put(R.id.cbExportOrderVAT, 51);
        sViewsWithIds.put(R.id.tvPolicy, 52);
        sViewsWithIds.put(R.id.llOverlayVat, 53);
        sViewsWithIds.put(R.id.btnSaveVAT, 54);
        sViewsWithIds.put(R.id.llBottom, 55);
        sViewsWithIds.put(R.id.btnVAT, 56);
        sViewsWithIds.put(R.id.btnSaveAll, 57);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EditBankFragmentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 58 is the 57 id slots plus slot 0 for the root; mapBindings walks the
        // view tree under root and puts each view with a listed id into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private EditBankFragmentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which observes nothing. The arguments
        // follow the abstract constructor's parameter order, not slot order: the first is slot 36
        // (bankSaveBtn) and the second is slot 3 (btnActiveWallet). Moving one cast would send a
        // view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (GhtkButton) bindings[36]
            , (GhtkTextView) bindings[3]
            , (GhtkButton) bindings[57]
            , (GhtkButton) bindings[54]
            , (GhtkButton) bindings[56]
            , (android.widget.CheckBox) bindings[51]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[32]
            , (SimpleHeaderBackView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[55]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[53]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (GhtkEditText) bindings[15]
            , (GhtkButton) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (GhtkTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (GhtkTextView) bindings[21]
            , (GhtkTextView) bindings[6]
            , (GhtkEditText) bindings[48]
            , (GhtkEditText) bindings[47]
            , (GhtkEditText) bindings[49]
            , (GhtkEditText) bindings[46]
            , (GhtkEditText) bindings[50]
            , (GhtkTextView) bindings[52]
            , (GhtkEditText) bindings[27]
            , (GhtkEditText) bindings[33]
            , (GhtkTextView) bindings[24]
            , (GhtkTextView) bindings[30]
            , (GhtkTextView) bindings[44]
            , (GhtkTextView) bindings[14]
            , (GhtkEditText) bindings[11]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[41]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the root that mapBindings recorded, typed as the layout's RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag the inflated root carried, before setRootTag stores this binding on the
        // view.
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding return this instance for
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this instance's lock, so invalidation and
        // rebinds on different threads see one value.
        synchronized(this) {
                // Bit 0 is the only dirty bit, because there are no variables to track;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this stays true from construction until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are checked and nothing is stored; every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so no field change
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to write to views, so clearing the flag is the whole rebind and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
