/*
 * Wires the transaction history dialog layout to its binding object. sViewsWithIds gives each of
 * 29 view ids a slot in the array that mapBindings fills from the inflated tree, and the
 * constructor casts the slots to the view types the superclass expects, in alphabetical field
 * order rather than slot order. No variables or observable fields exist, so the flag field only
 * tracks whether a rebind request has been served.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.R;

public class DialogFragmentHistoryTransactionBindingImpl extends DialogFragmentHistoryTransactionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so this stays null and mapBindings finds views only
        // through sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        // Slots follow the order of these puts, not the field order: list_card_rv gets slot 3, and
        // the constructor casts bindings[3] to RecyclerView for listCardRv.
        sViewsWithIds.put(R.id.list_card_rv, 3);
        sViewsWithIds.put(R.id.lineSplitScreen, 4);
        sViewsWithIds.put(R.id.transactionLayout, 5);
        sViewsWithIds.put(R.id.titleTransactionTv, 6);
        sViewsWithIds.put(R.id.tvTransactionID, 7);
        sViewsWithIds.put(R.id.utilitiesLayout, 8);
        sViewsWithIds.put(R.id.titleUtilitiesTv, 9);
        sViewsWithIds.put(R.id.tvUtilities, 10);
        sViewsWithIds.put(R.id.servicesLayout, 11);
        sViewsWithIds.put(R.id.titleServicesTv, 12);
        sViewsWithIds.put(R.id.tvServices, 13);
        sViewsWithIds.put(R.id.dataPackageLayout, 14);
        sViewsWithIds.put(R.id.titleDataPackageTv, 15);
        sViewsWithIds.put(R.id.tvDataPackage, 16);
        sViewsWithIds.put(R.id.quantityLayout, 17);
        sViewsWithIds.put(R.id.titleQuantityTv, 18);
        sViewsWithIds.put(R.id.tvQuantity, 19);
        sViewsWithIds.put(R.id.amountLayout, 20);
        sViewsWithIds.put(R.id.titleAmountTv, 21);
        sViewsWithIds.put(R.id.tvAmount, 22);
        sViewsWithIds.put(R.id.feeLayout, 23);
        sViewsWithIds.put(R.id.titleServiceChargeTv, 24);
        sViewsWithIds.put(R.id.tvServiceCharge, 25);
        sViewsWithIds.put(R.id.statusLayout, 26);
        sViewsWithIds.put(R.id.titleStatusTv, 27);
        sViewsWithIds.put(R.id.tvStatus, 28);
        sViewsWithIds.put(R.id.btnConfirm, 29);
    }
    /**
     * Starts at -1, which sets every bit; invalidateAll narrows it to bit 0, and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentHistoryTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the 29 mapped ids in slots 1 to 29 plus the root at slot 0, and each new id needs
        // this count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DialogFragmentHistoryTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views in field order. The first is amountLayout
        // from slot 20, so slot order and argument order differ, and a wrong slot raises
        // ClassCastException only if the types differ.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (com.bradenex.common.gui.views.GTextView) bindings[21]
            , (com.bradenex.common.gui.views.GTextView) bindings[15]
            , (com.bradenex.common.gui.views.GTextView) bindings[18]
            , (com.bradenex.common.gui.views.GTextView) bindings[24]
            , (com.bradenex.common.gui.views.GTextView) bindings[12]
            , (com.bradenex.common.gui.views.GTextView) bindings[27]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            , (com.bradenex.common.gui.views.GTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[22]
            , (com.bradenex.common.gui.views.GTextView) bindings[16]
            , (com.bradenex.common.gui.views.GTextView) bindings[19]
            , (com.bradenex.common.gui.views.GTextView) bindings[25]
            , (com.bradenex.common.gui.views.GTextView) bindings[13]
            , (com.bradenex.common.gui.views.GTextView) bindings[28]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[7]
            , (com.bradenex.common.gui.views.GTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared and root is tagged with this binding
        // before invalidateAll asks for the first rebind.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with hasPendingBindings and executeBindings.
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

    /**
     * Returns true for every id and value without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as nothing observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is changed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
