/*
 * Binds the chat info item layout to typed view fields for data binding. The static table maps six
 * view ids to slots 1 through 6 of the array that mapBindings fills, and slot 0 holds the root
 * LinearLayoutCompat; the private constructor hands those slots to the superclass by type. The
 * layout has no variables, so binding only sets and clears one dirty bit. Construction calls
 * invalidateAll, which requests a rebind, and executeBindings later resets the flags to zero.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class ItemChatInfoBindingImpl extends ItemChatInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the casts in the private constructor; for example R.id.tv_info
     * goes to slot 6, which is cast to GhtkTextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 1);
        sViewsWithIds.put(R.id.tv_name_avatar, 2);
        sViewsWithIds.put(R.id.cl_info_customer, 3);
        sViewsWithIds.put(R.id.tv_name_customer, 4);
        sViewsWithIds.put(R.id.imv_arrow, 5);
        sViewsWithIds.put(R.id.tv_info, 6);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemChatInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root at index 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemChatInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are tracked, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.bradenex.ui.views.GhtkTextView) bindings[6]
                , (com.bradenex.ui.views.GhtkTextView) bindings[2]
                , (com.bradenex.ui.views.GhtkTextView) bindings[4]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Guarded by this so that a rebind running on another thread sees a consistent
                // flag value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 before invalidateAll runs, counts as pending.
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
        synchronized (this) {
            // Nothing is written to the views; clearing the flags makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
