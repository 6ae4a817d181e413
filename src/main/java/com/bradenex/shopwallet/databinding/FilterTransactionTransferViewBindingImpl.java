/*
 * Concrete binding for filter_transaction_transfer_view. mapBindings fills three slots: the root
 * LinearLayout at 0 and the two text views at 1 and 2. The constructor forwards the two text views
 * to the base class. The layout binds no variables, so the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears without touching a view.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.R;

public class FilterTransactionTransferViewBindingImpl extends FilterTransactionTransferViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvGhtk and tvBank are found by id into slots 1 and 2; the root takes slot 0 through its
        // binding tag.
        sViewsWithIds.put(R.id.tvGhtk, 1);
        sViewsWithIds.put(R.id.tvBank, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FilterTransactionTransferViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FilterTransactionTransferViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects tvBank first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here: nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings returns false after the first pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
