/*
 * Connects the detail-transactions dialog layout to a binding object holding its views. A static
 * table gives each view id a slot in the array that mapBindings fills from the inflated tree, and
 * the constructor casts those slots into the superclass's typed fields. Nothing is bound to data,
 * so the flag methods only record whether a requested rebind has run, and executeBindings just
 * clears that record.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.R;

public class DialogFragmentDetailTransactionsBindingImpl extends DialogFragmentDetailTransactionsBinding  {

    /**
     * Null because no included layouts are mapped, so mapBindings looks only at the ids in
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id its slot in the bindings array, and the constructor reads the
        // same slots, so a changed index needs its cast changed too. For example, back_iv goes to
        // slot 2, which is cast to ImageView and passed as the first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.lineItem, 3);
        sViewsWithIds.put(R.id.tvTransactionID, 4);
        sViewsWithIds.put(R.id.tvServices, 5);
        sViewsWithIds.put(R.id.llMoveTo, 6);
        sViewsWithIds.put(R.id.tvMoveTo, 7);
        sViewsWithIds.put(R.id.ivLogoBank, 8);
        sViewsWithIds.put(R.id.tvNameBank, 9);
        sViewsWithIds.put(R.id.holderBankLayout, 10);
        sViewsWithIds.put(R.id.tvTitleNameHolderBank, 11);
        sViewsWithIds.put(R.id.tvNameHolderBank, 12);
        sViewsWithIds.put(R.id.phoneNumberLayout, 13);
        sViewsWithIds.put(R.id.tvTitlePhoneNumber, 14);
        sViewsWithIds.put(R.id.tvPhoneNumber, 15);
        sViewsWithIds.put(R.id.moneyLayout, 16);
        sViewsWithIds.put(R.id.tvMoney, 17);
        sViewsWithIds.put(R.id.feeLayout, 18);
        sViewsWithIds.put(R.id.tvFee, 19);
        sViewsWithIds.put(R.id.noteLayout, 20);
        sViewsWithIds.put(R.id.tvNote, 21);
        sViewsWithIds.put(R.id.statusLayout, 22);
        sViewsWithIds.put(R.id.tvStatus, 23);
        sViewsWithIds.put(R.id.btnConfirm, 24);
    }
    /**
     * Starts at -1 so every bit reads dirty before the first bind; 0 means no rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentDetailTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 25 is the 24 mapped ids in slots 1 to 24 plus the root in slot 0; an added id needs
        // this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogFragmentDetailTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, and the views that follow are in the
        // superclass's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (com.bradenex.common.gui.views.GTextView) bindings[19]
            , (com.bradenex.common.gui.views.GTextView) bindings[17]
            , (com.bradenex.common.gui.views.GTextView) bindings[7]
            , (com.bradenex.common.gui.views.GTextView) bindings[9]
            , (com.bradenex.common.gui.views.GTextView) bindings[12]
            , (com.bradenex.common.gui.views.GTextView) bindings[21]
            , (com.bradenex.common.gui.views.GTextView) bindings[15]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[23]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[11]
            , (com.bradenex.common.gui.views.GTextView) bindings[14]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding after clearing the root LinearLayout's own tag;
        // invalidateAll comes last, once every field is set, since it asks for a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write with the read in hasPendingBindings and the clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings resets the flags to 0.
     */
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
     * Stores nothing and returns true for any id and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, as no observable field is registered to report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets nothing on the views; it only resets the flags so hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
