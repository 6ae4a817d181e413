/*
 * Maps the nine identified views of row_order_tmp into RowOrderTmpBinding for a layout with no
 * expressions. The static table gives the IDs slots 1 to 9, and mapBindings fills a ten-slot array
 * from the root. The private constructor hands the slots over in order. The constructor leaves a
 * rebind pending, and executeBindings resolves it by clearing the dirty flag.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class RowOrderTmpBindingImpl extends RowOrderTmpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * clCustomer takes slot 1 and viewDivider slot 9, in the order the superclass parameters
     * expect.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each mapped ID has the next slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clCustomer, 1);
        sViewsWithIds.put(R.id.imvAvatar, 2);
        sViewsWithIds.put(R.id.tvCountMsgUnread, 3);
        sViewsWithIds.put(R.id.tvInfo, 4);
        sViewsWithIds.put(R.id.tvNameAvatar, 5);
        sViewsWithIds.put(R.id.tvNameCustomer, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.tvTimeCreated, 8);
        sViewsWithIds.put(R.id.viewDivider, 9);
    }

    public RowOrderTmpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and nine IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 9 are passed in order, with 0 observable fields.
     */
    private RowOrderTmpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Follows the clearing of the root's tag, so this binding is what remains on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, set under the lock before the rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag, including the initial value, means a rebind is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // The layout declares no variables.
                return true;
    }

    /**
     * Nothing is observed, so false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is all the rebind does.
     */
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
