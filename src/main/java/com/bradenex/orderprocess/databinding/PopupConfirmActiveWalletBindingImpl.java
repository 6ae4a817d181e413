/*
 * Concrete binding for the confirm-active-wallet popup, with no variables and no bound
 * expressions. mapBindings walks the root and fills a six-slot array: slot 0 is the
 * ConstraintLayout root and slots 1 to 5 are the views listed in sViewsWithIds, which the private
 * constructor hands to the superclass fields. With nothing to bind, the rebind cycle only moves
 * mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it to
 * 0.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class PopupConfirmActiveWalletBindingImpl extends PopupConfirmActiveWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource IDs and values are indexes into the bindings array; index 0 is
        // kept for the root, so five IDs need an array of six.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMessageGchatDlgTitle, 1);
        sViewsWithIds.put(R.id.ivMessageGchatDlgIcon, 2);
        sViewsWithIds.put(R.id.tvMessageGchatDlgContent, 3);
        sViewsWithIds.put(R.id.btnMessageGchatDlgActionLeft, 4);
        sViewsWithIds.put(R.id.btnMessageGchatDlgActionRight, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupConfirmActiveWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the root plus the five views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupConfirmActiveWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the array order: for example the
        // left button comes from bindings[4] and the title from bindings[1].
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkButton) bindings[4]
            , (com.bradenex.ui.views.GhtkButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts as
            // all ones and the constructor calls invalidateAll.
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
        // With no observable fields registered there is no case to handle, so every change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
