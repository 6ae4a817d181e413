/*
 * Concrete binding for the mobile-card dialog layout. A static table gives each of the twenty
 * views with ids a slot from 1 to 20, and mapBindings fills a 21-slot array from the inflated
 * tree. The constructor reorders those slots into the parent's alphabetically ordered parameters
 * and keeps the root RelativeLayout from slot 0. The layout has no variables or observed fields,
 * so invalidateAll, requestRebind and executeBindings only set and clear a single dirty bit.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;

public class MobileCardDialogFragmentBindingImpl extends MobileCardDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered in this listing order, from lnSelectNetworkCardRoot at 1 to
        // confirm_charge_tv at 20. Slot 0 is the root. Every index the constructor reads must
        // match the number given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnSelectNetworkCardRoot, 1);
        sViewsWithIds.put(R.id.ln_select_network_card, 2);
        sViewsWithIds.put(R.id.imv_mobile_network_logo_card, 3);
        sViewsWithIds.put(R.id.ln_input_topup, 4);
        sViewsWithIds.put(R.id.edt_phone, 5);
        sViewsWithIds.put(R.id.imv_show_contact, 6);
        sViewsWithIds.put(R.id.lnSelectNetwork, 7);
        sViewsWithIds.put(R.id.imv_mobile_network_logo, 8);
        sViewsWithIds.put(R.id.ln_username, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_title_select_card_number, 11);
        sViewsWithIds.put(R.id.rvCard, 12);
        sViewsWithIds.put(R.id.ln_row_count_card, 13);
        sViewsWithIds.put(R.id.lnSelectCountCard, 14);
        sViewsWithIds.put(R.id.tvSelectCountCard, 15);
        sViewsWithIds.put(R.id.ln_money, 16);
        sViewsWithIds.put(R.id.tv_money, 17);
        sViewsWithIds.put(R.id.tv_fee, 18);
        sViewsWithIds.put(R.id.bottom_layout, 19);
        sViewsWithIds.put(R.id.confirm_charge_tv, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MobileCardDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the twenty ids listed above. Adding an id to the table means
        // raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MobileCardDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: the first three parent parameters are bottomLayout, confirmChargeTv and
        // edtPhone, which sit in slots 19, 20 and 5. So the array is read as bindings[19], [20],
        // [5], and so on down to tvTitleSelectCardNumber in slot 11. A mismatched index either
        // fails its cast or puts a view into the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (com.bradenex.common.gui.views.GTextView) bindings[20]
            , (com.bradenex.common.gui.views.GEditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.bradenex.common.gui.views.GTextView) bindings[18]
            , (com.bradenex.common.gui.views.GTextView) bindings[17]
            , (com.bradenex.common.gui.views.GTextView) bindings[10]
            , (com.bradenex.common.gui.views.GTextView) bindings[15]
            , (com.bradenex.common.gui.views.GTextView) bindings[11]
            );
        // The root is typed RelativeLayout here, unlike the LinearLayout roots of the other
        // bindings, and it is kept only in this private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout defines no variables. This replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId by returning true, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so clearing the flag is the whole pass, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
