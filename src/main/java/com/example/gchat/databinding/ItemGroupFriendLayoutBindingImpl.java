/*
 * Concrete binding for item_group_friend_layout with no binding variables or observed fields. Its
 * constructor has mapBindings collect the root and ten ID'd views into an array, passes them to
 * the superclass by index, and then marks itself dirty to request a rebind. executeBindings only
 * clears that flag. The flag is read and written under synchronized(this).
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public class ItemGroupFriendLayoutBindingImpl extends ItemGroupFriendLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View IDs mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so mapBindings is asked for 11 slots. For example,
        // R.id.action_rl maps to 7, so bindings[7] becomes actionRl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vSearchGroupItmAvatar, 1);
        sViewsWithIds.put(R.id.avSearchGroupItmAvatar, 2);
        sViewsWithIds.put(R.id.avSearchGroupItmOne, 3);
        sViewsWithIds.put(R.id.avSearchGroupItmTwo, 4);
        sViewsWithIds.put(R.id.tvSearchGroupItmName, 5);
        sViewsWithIds.put(R.id.tvPersonalHorizontalItmSubtitle, 6);
        sViewsWithIds.put(R.id.action_rl, 7);
        sViewsWithIds.put(R.id.ivArrowItem, 8);
        sViewsWithIds.put(R.id.ivChecked, 9);
        sViewsWithIds.put(R.id.line1, 10);
    }

    public ItemGroupFriendLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGroupFriendLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not index order: bindings[0], the root,
        // becomes parentLayout, and bindings[1] becomes vSearchGroupItmAvatar.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[7]
            , (AvatarView) bindings[2]
            , (AvatarView) bindings[3]
            , (AvatarView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (View) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (GhtkTextView) bindings[6]
            , (FullNameView) bindings[5]
            , (View) bindings[1]
            );
        // Clears the root's tag before setRootTag associates this binding with root.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it narrows the flag to
        // 0x1 and asks the library to schedule executeBindings.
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
        synchronized(this) {
            // With nothing to set on the views, binding only marks the state clean, and
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
