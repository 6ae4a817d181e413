/*
 * Maps the shortcuts service layout onto FragmentShortcutsServiceBinding's fields and keeps a
 * binding cycle that has no values to push into views. mapBindings fills a 10-slot array with the
 * root and nine views that have IDs, and the private constructor casts the slots into the
 * superclass. mDirtyFlags, under this object's lock, records whether executeBindings still has to
 * run.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.R;

public class FragmentShortcutsServiceBindingImpl extends FragmentShortcutsServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices start at 1 because slot 0 is reserved for the root LinearLayout.
        sViewsWithIds.put(R.id.ll_balance, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.gr_balance, 3);
        sViewsWithIds.put(R.id.imv_show_balance, 4);
        sViewsWithIds.put(R.id.tv_dot, 5);
        sViewsWithIds.put(R.id.tv_balance, 6);
        sViewsWithIds.put(R.id.tv_active_wallet, 7);
        sViewsWithIds.put(R.id.ic_next, 8);
        sViewsWithIds.put(R.id.rv_service, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShortcutsServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slot 0 for the root plus indices 1 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentShortcutsServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.gr_balance is 3, so bindings[3] is passed first, as grBalance;
        // R.id.ll_balance is 1, so bindings[1] goes fourth, as llBalance.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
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
