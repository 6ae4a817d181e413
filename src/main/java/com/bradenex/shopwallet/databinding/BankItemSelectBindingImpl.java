/*
 * Connects an inflated list-item layout to typed view references. A static table maps four view
 * IDs to slots in a binding array, the public constructor has the base class fill that array from
 * the view tree, and the private constructor hands the slots to the superclass and keeps the root
 * ConstraintLayout. The layout binds no variables or observables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one dirty bit.
 */
package com.bradenex.shopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public class BankItemSelectBindingImpl extends BankItemSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view, so the array size of 5
        // passed to mapBindings is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBank, 1);
        sViewsWithIds.put(R.id.ivSelected, 2);
        sViewsWithIds.put(R.id.ivBank, 3);
        sViewsWithIds.put(R.id.tvBankName, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BankItemSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BankItemSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag has done its job once mapBindings has run, so it is cleared before
        // setRootTag stores this binding on the root.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * No views take expressions here, so a rebind only resets the flags, and hasPendingBindings
     * stays false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
