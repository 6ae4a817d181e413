/*
 * Fills the product-item binding's five views and tracks only one dirty bit, because the layout
 * binds no variables. mapBindings returns six slots (the root LinearLayout in slot 0 and the ids
 * from sViewsWithIds in slots 1 to 5), and the private constructor hands them to the base class.
 * Construction ends with invalidateAll, which schedules a rebind whose executeBindings only resets
 * mDirtyFlags.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class LayoutProductItemBindingImpl extends LayoutProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices read back in the private constructor below.
        sViewsWithIds.put(R.id.ivProduct, 1);
        sViewsWithIds.put(R.id.tvProductName, 2);
        sViewsWithIds.put(R.id.tvProductDetail, 3);
        sViewsWithIds.put(R.id.right_iv, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers the root at index 0 and the five ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: bindings[5], the line
        // view, is passed second.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.CircleImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag puts this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Kept under the lock so that a flag set here isn't lost if executeBindings is
                // clearing it at the same time.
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
        // No observable fields are registered (local field count 0), so no change ever asks for a
        // rebind.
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
