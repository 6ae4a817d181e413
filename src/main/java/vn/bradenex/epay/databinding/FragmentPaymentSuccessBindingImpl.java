/*
 * Maps the 25 views of the fragment_payment_success layout into the fields of the parent binding
 * without binding any data to them. mapBindings fills the slots, with 1 to 24 found through the id
 * table below. The constructor casts each slot and passes it on. There are no observed fields, so
 * onFieldChange always returns false and executeBindings only clears the dirty flag.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.R;

public class FragmentPaymentSuccessBindingImpl extends FragmentPaymentSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 has no id entry. It is the root LinearLayout, which the constructor passes on as
        // llMain.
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
        sViewsWithIds.put(R.id.llTime, 11);
        sViewsWithIds.put(R.id.tvTimeTransaction, 12);
        sViewsWithIds.put(R.id.lnData, 13);
        sViewsWithIds.put(R.id.lnDataPackage, 14);
        sViewsWithIds.put(R.id.tvDataTitle, 15);
        sViewsWithIds.put(R.id.tvData, 16);
        sViewsWithIds.put(R.id.lnPhoneNumber, 17);
        sViewsWithIds.put(R.id.tvPhoneTitle, 18);
        sViewsWithIds.put(R.id.tvPhoneNumber, 19);
        sViewsWithIds.put(R.id.lnPersonReceiver, 20);
        sViewsWithIds.put(R.id.tvPersonReceiverTitle, 21);
        sViewsWithIds.put(R.id.tvNamePersonReceiver, 22);
        // The view with the id tv_transaction_id fills slot 23, which becomes the field
        // tvTransactionId.
        sViewsWithIds.put(R.id.tv_transaction_id, 23);
        sViewsWithIds.put(R.id.btnConfirm, 24);
    }
    // variables
    private long mDirtyFlags = -1L;

    public FragmentPaymentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots, because the highest slot in the table is 24 (btnConfirm).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (com.bradenex.common.gui.views.GTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[10]
            , (com.bradenex.common.gui.views.GTextView) bindings[16]
            , (com.bradenex.common.gui.views.GTextView) bindings[15]
            , (com.bradenex.common.gui.views.GTextView) bindings[9]
            , (com.bradenex.common.gui.views.GTextView) bindings[7]
            , (com.bradenex.common.gui.views.GTextView) bindings[22]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[21]
            , (com.bradenex.common.gui.views.GTextView) bindings[19]
            , (com.bradenex.common.gui.views.GTextView) bindings[18]
            , (com.bradenex.common.gui.views.GTextView) bindings[12]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[23]
            );
        // Only the root's tag is cleared after mapping.
        this.llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, used only to mark that the first pass has not run yet.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can ever schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass only resets the flag, which makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
