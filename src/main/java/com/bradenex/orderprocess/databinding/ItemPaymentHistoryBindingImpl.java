/*
 * Finds the fifteen ID-tagged views of the payment-history row and passes them to
 * ItemPaymentHistoryBinding. A dirty-flag word marks a pending rebind. The static table gives each
 * ID a slot from 1 to 15. mapBindings fills a sixteen-slot array from the root, and the private
 * constructor casts each slot and passes them in the superclass parameter order. The layout has no
 * variables, so executeBindings only clears the flag that invalidateAll sets.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ItemPaymentHistoryBindingImpl extends ItemPaymentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each mapped ID has the next slot.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 must match the bindings indexes in the private constructor; iconRefund
        // takes the last slot, 15, which matches its last place in the superclass constructor.
        sViewsWithIds.put(R.id.iconBill, 1);
        sViewsWithIds.put(R.id.textFeeService, 2);
        sViewsWithIds.put(R.id.textStation, 3);
        sViewsWithIds.put(R.id.textTime, 4);
        sViewsWithIds.put(R.id.txtBillInfo, 5);
        sViewsWithIds.put(R.id.txtMoneyTitle, 6);
        sViewsWithIds.put(R.id.txtPaymentMoney, 7);
        sViewsWithIds.put(R.id.txtPaymentTime, 8);
        sViewsWithIds.put(R.id.txtPickMoney, 9);
        sViewsWithIds.put(R.id.txtPrice, 10);
        sViewsWithIds.put(R.id.txtRefundAuditTitle, 11);
        sViewsWithIds.put(R.id.viewPay, 12);
        sViewsWithIds.put(R.id.viewStation, 13);
        sViewsWithIds.put(R.id.viewTime, 14);
        sViewsWithIds.put(R.id.iconRefund, 15);
    }

    public ItemPaymentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the root slot 0 plus the fifteen mapped IDs at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemPaymentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout has another view type at that ID;
        // slots 1 and 15 must be ImageViews and 2 to 11 TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the row's root view, whose plain tag was cleared on the line
        // above.
        setRootTag(root);
        // Called after every field is set, so the requested rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for the whole row.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, since invalidateAll and executeBindings may change the word
            // from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // The layout declares no variables.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
