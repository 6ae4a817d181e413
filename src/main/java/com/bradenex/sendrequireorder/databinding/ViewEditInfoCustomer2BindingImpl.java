/*
 * Builds the concrete binding for view_edit_info_customer_2. A static table pairs every view id
 * with a slot, and mapBindings walks the inflated tree to fill a 59-entry array. The private
 * constructor then casts those slots into the parent's fields and keeps slot 0, the root
 * LinearLayout, privately. mDirtyFlags, guarded by this instance's lock, records whether a rebind
 * is pending. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view, because the class has no variables or observed fields.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class ViewEditInfoCustomer2BindingImpl extends ViewEditInfoCustomer2Binding  {

    /**
     * Null, so mapBindings has no included layouts to expand into slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to its slot in the bindings array, 1 through 58, one per field of
        // the parent, leaving 0 for the root. A new id needs an entry here, a larger count in the
        // public constructor and a matching cast in the private one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSelectInfoShort, 1);
        sViewsWithIds.put(R.id.tvTitleCustomer, 2);
        sViewsWithIds.put(R.id.ivDeleteOrder, 3);
        sViewsWithIds.put(R.id.llAddOrder, 4);
        sViewsWithIds.put(R.id.tvaddOrder, 5);
        sViewsWithIds.put(R.id.llCopyOrder, 6);
        sViewsWithIds.put(R.id.cbCopyOrder, 7);
        sViewsWithIds.put(R.id.tvToolTipCopyOrder, 8);
        sViewsWithIds.put(R.id.llPickAtShop, 9);
        sViewsWithIds.put(R.id.cbPickOrderAtShop, 10);
        sViewsWithIds.put(R.id.tvPickOrderAtShop, 11);
        sViewsWithIds.put(R.id.viewIconArrow, 12);
        sViewsWithIds.put(R.id.arrowCustomerShort, 13);
        sViewsWithIds.put(R.id.viewAddressCustomerShort, 14);
        sViewsWithIds.put(R.id.viewInfoCustomerShort, 15);
        sViewsWithIds.put(R.id.textPhoneCustomerShort, 16);
        sViewsWithIds.put(R.id.colorViewShort, 17);
        sViewsWithIds.put(R.id.viewCustomerShort, 18);
        sViewsWithIds.put(R.id.textNameCustomerShort, 19);
        sViewsWithIds.put(R.id.successRateShort, 20);
        sViewsWithIds.put(R.id.ivArrowPick1, 21);
        sViewsWithIds.put(R.id.textAddressDetailsShort, 22);
        sViewsWithIds.put(R.id.expandView, 23);
        sViewsWithIds.put(R.id.viewInfoCustomerFull, 24);
        sViewsWithIds.put(R.id.editPhoneAutoComplete, 25);
        sViewsWithIds.put(R.id.clearPhone, 26);
        sViewsWithIds.put(R.id.successRate, 27);
        sViewsWithIds.put(R.id.ivLoadingPhone, 28);
        sViewsWithIds.put(R.id.btnClearPhone, 29);
        sViewsWithIds.put(R.id.rlContact, 30);
        sViewsWithIds.put(R.id.ivContact, 31);
        sViewsWithIds.put(R.id.llShowDetailAccountFull, 32);
        sViewsWithIds.put(R.id.colorViewFull, 33);
        sViewsWithIds.put(R.id.viewCustomerFull, 34);
        sViewsWithIds.put(R.id.tvViewFull, 35);
        // The one snake_case id in the map. Slot 36 still reaches the parent as
        // showDetailAccountTvFull.
        sViewsWithIds.put(R.id.show_detail_account_tv_full, 36);
        sViewsWithIds.put(R.id.viewDuplicate, 37);
        sViewsWithIds.put(R.id.editName, 38);
        sViewsWithIds.put(R.id.clearName, 39);
        sViewsWithIds.put(R.id.ivLoadingName, 40);
        sViewsWithIds.put(R.id.btnClearName, 41);
        sViewsWithIds.put(R.id.ivAddress, 42);
        sViewsWithIds.put(R.id.edtAddressDetails, 43);
        sViewsWithIds.put(R.id.viewAddress, 44);
        sViewsWithIds.put(R.id.viewAuthorChooseAddressLv5, 45);
        sViewsWithIds.put(R.id.edtAddressDetailsGlobal, 46);
        sViewsWithIds.put(R.id.clearAddress, 47);
        sViewsWithIds.put(R.id.ivLoadingAddress, 48);
        sViewsWithIds.put(R.id.btnClearAddressDetails, 49);
        sViewsWithIds.put(R.id.rlRightActionAddress, 50);
        sViewsWithIds.put(R.id.btnSuggest, 51);
        sViewsWithIds.put(R.id.tvLv5, 52);
        sViewsWithIds.put(R.id.viewAction, 53);
        sViewsWithIds.put(R.id.btnEdit, 54);
        sViewsWithIds.put(R.id.btnSelectOption, 55);
        sViewsWithIds.put(R.id.viewAddress4lv, 56);
        sViewsWithIds.put(R.id.addressCustomeSelect, 57);
        sViewsWithIds.put(R.id.lineTransport, 58);
    }
    /**
     * Root view from slot 0. It is kept here rather than as a parent field, and callers reach it
     * through getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 (all 64 bits set), so the binding counts as dirty from creation. invalidateAll
     * in the constructor then narrows it to 0x1, the only bit this class sets.
     */
    private long mDirtyFlags = -1L;

    /**
     * 59 is the array size: 58 mapped ids plus slot 0 for the root.
     */
    public ViewEditInfoCustomer2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the slot holds the type the layout declares there. If the layout changes a
     * view's type at an id, construction fails with ClassCastException.
     */
    private ViewEditInfoCustomer2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl) bindings[57]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[51]
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[7]
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[26]
            , (com.bradenex.orderprocess.view.GHTKColor) bindings[33]
            , (com.bradenex.orderprocess.view.GHTKColor) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[38]
            , (android.widget.AutoCompleteTextView) bindings[25]
            , (android.widget.AutoCompleteTextView) bindings[43]
            , (android.widget.AutoCompleteTextView) bindings[46]
            , (com.bradenex.ui.views.ExpandableLayout) bindings[23]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[58]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.ImageView) bindings[36]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[52]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[35]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[53]
            , (android.view.View) bindings[44]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[45]
            , (com.bradenex.orderprocess.view.ViewCustomer) bindings[34]
            , (com.bradenex.orderprocess.view.ViewCustomer) bindings[18]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag. setRootTag then records this binding on root, which is how
        // the library later finds the existing binding for that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this instance's lock, so a call from another
        // thread does not race executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. It schedules a pass that ends in executeBindings rather
        // than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Worked case: after construction the flag is 0x1, so this returns true until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and reports true. No code in this class reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, in line with the 0 local field count passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No view receives a value here, so each view keeps whatever
            // state other code set on it directly.
            mDirtyFlags = 0;
        }
    }
}
