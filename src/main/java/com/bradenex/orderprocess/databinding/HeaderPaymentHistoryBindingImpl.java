/*
 * A concrete binding that finds the header_payment_history views in an existing view tree and
 * hands them to the abstract parent. The static sViewsWithIds table gives each view id a slot from
 * 1 to 10. The public constructor runs mapBindings over the root into an 11-slot array, and the
 * private constructor casts each slot to its field type. Nothing is bound from variables, so the
 * rebind cycle only tracks mDirtyFlags: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class HeaderPaymentHistoryBindingImpl extends HeaderPaymentHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null table tells mapBindings that there are no included-layout bindings to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each stored number is the view's index in the mapBindings array. For example, txtHisCost
        // maps to 4, and the private constructor passes bindings[4] as the txtHisCost argument, so
        // both places must change together.
        sViewsWithIds.put(R.id.llTotalAudit, 1);
        sViewsWithIds.put(R.id.txtAuditTitle, 2);
        sViewsWithIds.put(R.id.txtTotalPickMoney, 3);
        sViewsWithIds.put(R.id.txtHisCost, 4);
        sViewsWithIds.put(R.id.txtHisAudit, 5);
        sViewsWithIds.put(R.id.llTotalRefund, 6);
        sViewsWithIds.put(R.id.txtTitleRefund, 7);
        sViewsWithIds.put(R.id.txtTotalRefund, 8);
        sViewsWithIds.put(R.id.txtRefundCost, 9);
        sViewsWithIds.put(R.id.txtRefundAuditMoney, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public HeaderPaymentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one slot for the top view plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HeaderPaymentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws a
        // ClassCastException; 0 local fields means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            );
        // Slot 0 is the top view. Its tag is cleared once mapping has read it, and setRootTag then
        // records this binding on root.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit used; requestRebind runs outside the lock and schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
