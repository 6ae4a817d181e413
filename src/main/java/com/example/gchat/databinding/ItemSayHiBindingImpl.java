/*
 * Creates the item_say_hi binding: sViewsWithIds assigns each of sixteen view ids a slot,
 * mapBindings fills a seventeen-slot array by walking the inflated tree, and the constructor casts
 * each slot into the matching ItemSayHiBinding field. The layout has no variables, so a single
 * dirty flag is all the state there is. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class ItemSayHiBindingImpl extends ItemSayHiBinding {

    /**
     * Null because item_say_hi includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 16, leaving slot 0 for hiLayout, the root. A new view id needs a new
        // slot and a larger count in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.ivLine1, 4);
        sViewsWithIds.put(R.id.tvLine1, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.ivLine2, 7);
        sViewsWithIds.put(R.id.tvLine2, 8);
        sViewsWithIds.put(R.id.line3, 9);
        sViewsWithIds.put(R.id.ivLine3, 10);
        sViewsWithIds.put(R.id.tvLine3, 11);
        sViewsWithIds.put(R.id.action_ll, 12);
        sViewsWithIds.put(R.id.rlSayHi, 13);
        sViewsWithIds.put(R.id.rlBlock, 14);
        sViewsWithIds.put(R.id.ivIconWatting, 15);
        sViewsWithIds.put(R.id.ivIcon, 16);
    }

    public ItemSayHiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus sixteen id slots, one more than the highest index (16, ivIcon).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemSayHiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. The casts are matched by position, so
        // actionLl, the first view parameter, reads bindings[12], the slot given to
        // R.id.action_ll.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.example.gchat.widgets.StickerImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            );
        // Clears the tag that mapBindings used to find hiLayout. setRootTag then puts this binding
        // on the root, so the view can be bound again.
        this.hiLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first frame after construction runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag. With no variables there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Becomes false again once executeBindings has reset the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports any variable id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions, so clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
