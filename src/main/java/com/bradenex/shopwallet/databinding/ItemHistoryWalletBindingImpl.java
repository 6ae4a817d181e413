/*
 * Builds the item_history_wallet binding by letting mapBindings gather the inflated views into an
 * eighteen-slot array. Slots 1 to 17 are forwarded in order to the parent's fields, and slot 0,
 * the root LinearLayout, is kept here. No variables are bound and no fields are observed, so one
 * dirty bit is the whole state. invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it, all under the instance lock. Since the constructor
 * ends with invalidateAll, every new instance starts with a rebind pending.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Binding of item_history_wallet with no variables: rebinding only clears the dirty flag.
 */
public class ItemHistoryWalletBindingImpl extends ItemHistoryWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's value is the slot its view takes in the bindings array. The size 18 given to
        // mapBindings is these seventeen slots plus the root. For example, R.id.noResult maps to
        // 10, so bindings[10] is cast to View and stored as noResult.
        sViewsWithIds.put(R.id.btActiveWallet, 1);
        sViewsWithIds.put(R.id.ivTopUp, 2);
        sViewsWithIds.put(R.id.llChuyenTien, 3);
        sViewsWithIds.put(R.id.llChuyenTienB, 4);
        sViewsWithIds.put(R.id.llRutTien, 5);
        sViewsWithIds.put(R.id.llRutTienB, 6);
        sViewsWithIds.put(R.id.llThanhtoan, 7);
        sViewsWithIds.put(R.id.llThanhtoanB, 8);
        sViewsWithIds.put(R.id.llTopUp, 9);
        sViewsWithIds.put(R.id.noResult, 10);
        sViewsWithIds.put(R.id.rlWalletHistory, 11);
        sViewsWithIds.put(R.id.tvBalance, 12);
        sViewsWithIds.put(R.id.tvDescription, 13);
        sViewsWithIds.put(R.id.tvHistoryStatus, 14);
        sViewsWithIds.put(R.id.tvTimeHistoryWallet, 15);
        sViewsWithIds.put(R.id.tvTopup, 16);
        sViewsWithIds.put(R.id.tvTransactionMoney, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHistoryWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemHistoryWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n here must match the nth view parameter of the parent constructor. A class
        // mismatch throws ClassCastException during construction, while a mismatch between
        // same-typed views binds the wrong one silently.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag records this binding on the root
        // view.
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
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Its all-ones initial value is replaced by 1 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
