/*
 * Concrete binding for the data-success dialog, with no variables and no observed fields. A static
 * table gives each view id an array index, mapBindings fills a 25-slot array by walking the root,
 * and the private constructor casts each slot and passes it to the abstract parent's constructor.
 * A dirty-flag long tracks whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it because nothing in the layout is bound to data.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;

public class DialogFragmentDataSuccessBindingImpl extends DialogFragmentDataSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts for mapBindings to resolve.
        sIncludes = null;
        // Index 0 is reserved for the root view, so ids take 1 through 24. For example, R.id.tvFee
        // maps to 9, and the constructor casts bindings[9] to GTextView and passes it as tvFee.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvPaymentSize, 2);
        sViewsWithIds.put(R.id.lnTotalMoney, 3);
        sViewsWithIds.put(R.id.tvTitleTotalMoney, 4);
        sViewsWithIds.put(R.id.tvTotalMoney, 5);
        sViewsWithIds.put(R.id.lnMoney, 6);
        sViewsWithIds.put(R.id.tvMoney, 7);
        sViewsWithIds.put(R.id.lnFee, 8);
        sViewsWithIds.put(R.id.tvFee, 9);
        sViewsWithIds.put(R.id.tvBalance, 10);
        sViewsWithIds.put(R.id.tvTimeTransaction, 11);
        sViewsWithIds.put(R.id.lnData, 12);
        sViewsWithIds.put(R.id.lnDataPackage, 13);
        sViewsWithIds.put(R.id.tvDataPackage, 14);
        sViewsWithIds.put(R.id.tvData, 15);
        sViewsWithIds.put(R.id.tvPhoneNumber, 16);
        sViewsWithIds.put(R.id.lnNameContact, 17);
        sViewsWithIds.put(R.id.tvNameReceive, 18);
        sViewsWithIds.put(R.id.tvNamePersonReceiver, 19);
        sViewsWithIds.put(R.id.lnTransId, 20);
        // The id spelled tv_transaction_id fills slot 21, which the constructor passes as the
        // tvTransactionId field.
        sViewsWithIds.put(R.id.tv_transaction_id, 21);
        sViewsWithIds.put(R.id.lnInforBill, 22);
        sViewsWithIds.put(R.id.rvInfofBillPay, 23);
        sViewsWithIds.put(R.id.btnConfirm, 24);
    }
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true even before the first
     * invalidateAll. After that only the 0x1 bit is ever set.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentDataSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 must be one more than the largest index in sViewsWithIds (24); a smaller
        // array would leave no slot for btnConfirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogFragmentDataSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Slot 0 holds the root
        // LinearLayout, which becomes llMain.
        super(bindingComponent, root, 0
            , (com.bradenex.common.gui.views.GTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.bradenex.common.gui.views.GTextView) bindings[10]
            , (com.bradenex.common.gui.views.GTextView) bindings[15]
            , (com.bradenex.common.gui.views.GTextView) bindings[14]
            , (com.bradenex.common.gui.views.GTextView) bindings[9]
            , (com.bradenex.common.gui.views.GTextView) bindings[7]
            , (com.bradenex.common.gui.views.GTextView) bindings[19]
            , (com.bradenex.common.gui.views.GTextView) bindings[18]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[16]
            , (com.bradenex.common.gui.views.GTextView) bindings[11]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[21]
            );
        // Clears the root's tag, which mapBindings used to find it, before setRootTag stores this
        // binding on the root.
        this.llMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use when they
        // write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the call stores nothing and returns true for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with zero local fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
