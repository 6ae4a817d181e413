/*
 * Concrete binding for item_wallet_filter_time that keeps the root RelativeLayout privately in
 * mboundView0 and passes four child views to the base class. The public constructor runs
 * mapBindings over a five-slot array. The private constructor assigns the slots in base parameter
 * order, clears the root's tag, records this binding on the root and calls invalidateAll.
 * mDirtyFlags, guarded by synchronizing on this, is set by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings only tests it for nonzero.
 */
package com.bradenex.shopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public class ItemWalletFilterTimeBindingImpl extends ItemWalletFilterTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow put order: tvTitle 1, tvTime 2, lineBottom 3, ivSelected 4; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.lineBottom, 3);
        sViewsWithIds.put(R.id.ivSelected, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemWalletFilterTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWalletFilterTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters run ivSelected, lineBottom, tvTime, tvTitle, the reverse of slot
        // order, so the slots are read from 4 down to 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        // The root is held only in this private field; its tag is cleared after mapBindings has
        // placed it in slot 0.
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Runs last in the constructor, moving the flags from all ones to 0x1 and requesting the
        // first rebind.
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
            // Takes the same lock as the writers, so the long is never read half-written.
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
            // Nothing is bound, so a rebind only clears the flags and the binding stops reporting
            // pending work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
