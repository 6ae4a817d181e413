/*
 * Gives callers direct references to four child views of a LinearLayout root, found by id, through
 * the fields of ItemActionMoreLivestreamV3Binding. The public constructor has mapBindings walk the
 * view tree into a five-slot array. The private constructor casts each slot into place.
 * mDirtyFlags makes hasPendingBindings report a pending rebind until executeBindings clears it; no
 * variables or observed fields take part.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class ItemActionMoreLivestreamV3BindingImpl extends ItemActionMoreLivestreamV3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is tied to its slot in the bindings array, with slot 0 kept for the root; for
        // example R.id.tvText lands in bindings[3] and reaches the superclass as the TextView
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgType, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.tvText, 3);
        sViewsWithIds.put(R.id.viewPadding, 4);
    }

    public ItemActionMoreLivestreamV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemActionMoreLivestreamV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts every instance with a rebind request, so hasPendingBindings answers true until
        // the first executeBindings.
        invalidateAll();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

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
        // Accepts any variable id, stores nothing and still returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since no expressions are bound; the views keep whatever the
        // layout or callers gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set, so hasPendingBindings is already true before invalidateAll narrows the value
     * to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
