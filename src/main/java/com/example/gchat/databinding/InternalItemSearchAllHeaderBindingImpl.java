/*
 * Builds the header binding from an inflated view. Two view IDs get slots 1 and 2, and mapBindings
 * fills a three-slot array with the root RelativeLayout in slot 0. The constructor then passes the
 * slots to the parent in its parameter order. A single dirty flag, guarded by this object's lock,
 * tracks whether a rebind is pending; with no variables, executeBindings only clears it.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class InternalItemSearchAllHeaderBindingImpl extends InternalItemSearchAllHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title takes slot 1 and "more" takes slot 2, but the parent expects "more" first, so
        // the constructor passes bindings[2] before bindings[1].
        sViewsWithIds.put(R.id.tvSearchAllHeaderItmTitle, 1);
        sViewsWithIds.put(R.id.tvSearchAllHeaderItmMore, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public InternalItemSearchAllHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InternalItemSearchAllHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root view.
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
                // Nonzero means invalidateAll has run and executeBindings has not yet cleared the
                // flag.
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
