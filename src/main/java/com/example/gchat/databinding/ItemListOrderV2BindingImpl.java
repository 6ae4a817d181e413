/*
 * Concrete binding for item_list_order_v2 that finds its twelve views once and never writes to
 * them afterwards. mapBindings fills an array using the static id-to-slot table, the private
 * constructor casts each slot into the parent's fields, and the constructor ends by invalidating
 * so a first rebind is requested. The dirty-flag word is read and written only under the instance
 * lock, and executeBindings does nothing beyond clearing it.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class ItemListOrderV2BindingImpl extends ItemListOrderV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot after the root's slot 0; for example R.id.ivIcon goes to slot
        // 1, which the private constructor casts to ImageView for ivIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvAlias, 2);
        sViewsWithIds.put(R.id.send_order, 3);
        sViewsWithIds.put(R.id.tv_send_order, 4);
        sViewsWithIds.put(R.id.create_order, 5);
        sViewsWithIds.put(R.id.ivAddOrder, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
        sViewsWithIds.put(R.id.tvStatus, 10);
        sViewsWithIds.put(R.id.line, 11);
    }

    public ItemListOrderV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root LinearLayout at index 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemListOrderV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: createOrder reads slot 5
        // while parentLayout, the root, reads slot 0, so changing a slot number above means
        // changing the matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            );
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock keeps this write ordered with the reads in hasPendingBindings and the
        // reset in executeBindings; requestRebind runs after the lock is released.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
