/*
 * Maps fifteen ID'd views of a layout with a LinearLayout root into the typed fields of its
 * binding class; the layout has no variables or expressions. The public constructor runs
 * mapBindings over the view tree and the private one casts each slot to the type of its field.
 * Then invalidateAll marks the binding dirty and requests a rebind. executeBindings only clears
 * that flag, so hasPendingBindings reports false once the rebind has run.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class FragmentDialogWithdrawTransactionBindingImpl extends FragmentDialogWithdrawTransactionBinding {

    /**
     * Null because mapBindings gets no included layouts to resolve for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each mapped ID has the next slot.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must equal the bindings[] index the private constructor reads:
        // R.id.rvTransaction goes to slot 8, which is cast to RecyclerView.
        sViewsWithIds.put(R.id.btnExcel, 1);
        sViewsWithIds.put(R.id.btnFilterStatus, 2);
        sViewsWithIds.put(R.id.btnFilterTransactionType, 3);
        sViewsWithIds.put(R.id.btnFilterWarehouse, 4);
        sViewsWithIds.put(R.id.imvArrow, 5);
        sViewsWithIds.put(R.id.imvClose, 6);
        sViewsWithIds.put(R.id.llTotalMoney, 7);
        sViewsWithIds.put(R.id.rvTransaction, 8);
        sViewsWithIds.put(R.id.srlTransaction, 9);
        sViewsWithIds.put(R.id.tvCountStatus, 10);
        sViewsWithIds.put(R.id.tvCountTransactionType, 11);
        sViewsWithIds.put(R.id.tvNoData, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvTotalMoney, 14);
        sViewsWithIds.put(R.id.tvTypeMoney, 15);
    }

    public FragmentDialogWithdrawTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: root slot 0 plus the 15 mapped IDs, so bindings[15] is the last
        // index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDialogWithdrawTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched; each cast must fit the view
        // class in the layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, after the root's old tag was cleared on the line
        // above.
        setRootTag(root);
        // Runs after every field is set, so the first rebind finds the views ready; it also lowers
        // the all-ones start value of mDirtyFlags to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has a single dirty state; any nonzero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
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
        // No observable field is registered, so a change never asks for a rebind.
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
