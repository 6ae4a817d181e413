/*
 * Concrete binding for item_bill_check_ff. The static table gives each of the eight child view ids
 * a slot in the array filled by mapBindings, and the constructor casts those slots into the
 * superclass fields. Slot 0 holds the root RelativeLayout, kept only in mboundView0. No
 * expressions are bound, so the dirty flags only record whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package com.bradenex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

public class ItemBillCheckFfBindingImpl extends ItemBillCheckFfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices follow this table, not the constructor's parameter order; for example,
        // R.id.arrow gets slot 8 while the constructor passes arrow first.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvUpdating, 3);
        sViewsWithIds.put(R.id.tvHubName, 4);
        sViewsWithIds.put(R.id.tvDateProcess, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.arrow, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemBillCheckFfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBillCheckFfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so later lookups on the same view reuse it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules the first rebind.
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
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no values are bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Non-zero means a rebind is pending; the value starts at all ones until the constructor's
     * invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
