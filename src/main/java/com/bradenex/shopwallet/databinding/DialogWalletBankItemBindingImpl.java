/*
 * Concrete binding for the bank item dialog: it maps the layout's views into a slot array once,
 * hands them to the parent's fields, and tracks a single dirty flag. With no variables or observed
 * fields, a rebind does nothing except clear that flag, so hasPendingBindings turns false once
 * executeBindings has run.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.R;

public class DialogWalletBankItemBindingImpl extends DialogWalletBankItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes. Slot 0 is reserved for the root, which mapBindings fills
     * itself, so 8 ids plus the root give the array size of 9 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clSelectBank, 1);
        sViewsWithIds.put(R.id.note_link_bank, 2);
        sViewsWithIds.put(R.id.llBankInfo, 3);
        sViewsWithIds.put(R.id.rlBank, 4);
        sViewsWithIds.put(R.id.ivBank, 5);
        sViewsWithIds.put(R.id.tvBankName, 6);
        sViewsWithIds.put(R.id.ivArrowInfo, 7);
        sViewsWithIds.put(R.id.rvBank, 8);
    }

    public DialogWalletBankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogWalletBankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above; for example, ivArrowInfo is slot 7. Changing
        // sViewsWithIds without changing these indexes would cause a ClassCastException or point a
        // field at the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.view.recylerview.RecylerviewHF) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tag that mapBindings read; setRootTag then stores this binding on the
        // root so bind can find it again.
        this.rlVerifyBankContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending. requestRebind schedules executeBindings
                // instead of running it here, and the lock keeps that later call and this write
                // from interleaving.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
