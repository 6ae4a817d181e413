/*
 * Wires an inflated item_image_save_chats view tree to its binding. The static id map gives each
 * view id a slot, mapBindings fills a three-slot array from the root, and the private constructor
 * passes slots 2 and 1 to the base class. No variables are bound, so rebinding only moves one
 * dirty flag: invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class ItemImageSaveChatsBindingImpl extends ItemImageSaveChatsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so ids start at 1, and the 3 passed to mapBindings is the highest
        // slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOverNumber, 1);
        sViewsWithIds.put(R.id.imageSaveChats, 2);
    }

    public ItemImageSaveChatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImageSaveChatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor's parameters, so the ImageView from slot 2
        // comes before the text view from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This starts with every bit set, but the constructor's invalidateAll lowers it to 0x1 before
     * the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
