/*
 * Binds the item_chat_block layout by looking its views up by id and keeps one dirty flag, but it
 * binds no variables and observes no fields. The public constructor runs mapBindings over the root
 * into a five-slot array, guided by sViewsWithIds. The private constructor then casts each slot
 * into the parent's fields and marks the binding dirty. executeBindings only clears the flag, so a
 * rebind pass changes no view.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class ItemChatBlockBindingImpl extends ItemChatBlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root view, which
        // is why the numbering starts at 1 and the array passed to mapBindings has size 5.
        sViewsWithIds.put(R.id.rlContentBlock, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.rlUnBlock, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
    }

    public ItemChatBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. bindings[0] is the root and is
        // passed as blockLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        // Clearing the root's tag comes before setRootTag, which stores this binding on the root
        // so that DataBindingUtil can find it from that view.
        this.blockLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock because hasPendingBindings and
        // executeBindings read and reset it under the same lock. requestRebind then schedules the
        // pass.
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
     * Starts with every bit set. The constructor's call to invalidateAll lowers it to 0x1, and any
     * nonzero value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
