/*
 * Concrete binding for block_deliver_popup, which has no variables or expressions, so its work
 * ends once the views are found. mapBindings fills a 17-slot array from the root using the id
 * table below, and the private constructor casts the slots into the parent's fields. invalidateAll
 * then marks the binding dirty and schedules a pass. That pass, executeBindings, only clears
 * mDirtyFlags, after which hasPendingBindings returns false.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class BlockDeliverPopupBindingImpl extends BlockDeliverPopupBinding {

    /**
     * No included layouts, so no nested bindings are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its array slot, starting at 1 because slot 0 holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.ivContent, 4);
        sViewsWithIds.put(R.id.tvWarning, 5);
        sViewsWithIds.put(R.id.llPickHub, 6);
        sViewsWithIds.put(R.id.viewReceiveAtSite, 7);
        sViewsWithIds.put(R.id.llCheckAtSite, 8);
        sViewsWithIds.put(R.id.icCheckAtSite, 9);
        sViewsWithIds.put(R.id.viewReceiveAtOffice, 10);
        sViewsWithIds.put(R.id.icCheckAtPost, 11);
        sViewsWithIds.put(R.id.viewSelectReceiveAtOffice, 12);
        sViewsWithIds.put(R.id.textBCReceiveAtOffice, 13);
        sViewsWithIds.put(R.id.ivArrowtextBCReceiveAtOffice, 14);
        sViewsWithIds.put(R.id.btnClose, 15);
        sViewsWithIds.put(R.id.btnOk, 16);
    }

    public BlockDeliverPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the 16 ids in sViewsWithIds; this count must change with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BlockDeliverPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout in slot 0 becomes llMain, so no separate root field is kept. The
        // other slots follow the parent's parameter order: btnClose comes from slot 15 and
        // viewTitle from slot 1.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the root's tag now that mapping has finished.
        this.llMain.setTag(null);
        // Records this binding on the root so the library can find it from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings for later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set while storing nothing; this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so a pass only resets the flags, under the same lock invalidateAll
            // uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
