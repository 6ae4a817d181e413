/*
 * Concrete binding for item_customer_chat_layout. A fixed table maps view ids to array slots,
 * mapBindings fills the array from the inflated tree, and the private constructor casts each slot
 * into a base class field. A single long, mDirtyFlags, guarded by synchronized(this), records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it. No variables
 * or observable fields are bound, so the variable and field-change hooks do nothing.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class ItemCustomerChatLayoutBindingImpl extends ItemCustomerChatLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 hold the views with ids. Slot 0 is the root, which the constructor reads as
        // containerLayout, so mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_customer_option_iv, 1);
        sViewsWithIds.put(R.id.avatar_one_iv, 2);
        sViewsWithIds.put(R.id.avConversationItmAvatar, 3);
        sViewsWithIds.put(R.id.avatar_two_iv, 4);
        sViewsWithIds.put(R.id.vConversationItmAvatar, 5);
        sViewsWithIds.put(R.id.platform_small_avatar_iv, 6);
        sViewsWithIds.put(R.id.customer_title_tv, 7);
    }

    public ItemCustomerChatLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCustomerChatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never handling any.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.CircleImageView) bindings[3]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Once the views are mapped, the root's tag is cleared, and then setRootTag attaches this
        // binding to the root.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones starting value with the single bit 0x1. Any
                // nonzero value counts as a pending rebind for hasPendingBindings.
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
            // Returns true for every variableId, known or not, and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the entire rebind, since there are no
            // expressions to evaluate and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
