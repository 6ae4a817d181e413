/*
 * Connects the group-customer search row's views to the fields declared by
 * ItemSearchGroupCustomerBinding, and keeps the rebind state for a layout without bound variables.
 * mapBindings fills an eight-slot array from the static id table, and the private constructor
 * casts each slot into the parent's fields. A synchronized dirty flag ties invalidateAll,
 * hasPendingBindings and executeBindings together.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class ItemSearchGroupCustomerBindingImpl extends ItemSearchGroupCustomerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and is not listed. The seven ids take slots 1 to 7, which is why
        // mapBindings is given 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vSearchGroupItmAvatar, 1);
        sViewsWithIds.put(R.id.avSearchGroupItmAvatar, 2);
        sViewsWithIds.put(R.id.avSearchGroupItmOne, 3);
        sViewsWithIds.put(R.id.avSearchGroupItmTwo, 4);
        sViewsWithIds.put(R.id.tvSearchGroupItmName, 5);
        sViewsWithIds.put(R.id.tvSearchGroupItmCountMember, 6);
        sViewsWithIds.put(R.id.ivChecked, 7);
    }

    public ItemSearchGroupCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchGroupCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is also parentLayout, so no separate root field is kept. Slot 7,
        // ivChecked, is passed fourth to follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[3]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // parentLayout and the root are the same view, so this clears the root's tag before
        // setRootTag stores this binding on it.
        this.parentLayout.setTag(null);
        setRootTag(root);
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
        // There are no expressions to evaluate, so a rebind only clears the flag and
        // hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
