/*
 * Builds the concrete binding for item_friend_channel_layout. The static block maps nine view ids
 * to slots 1 to 9, and mapBindings fills a ten-slot array with the ConstraintLayout root at slot
 * 0. The private constructor then hands slots 1 to 9 to the superclass fields. No variables are
 * stored, so the only state that changes is the dirty flags: invalidateAll sets them and
 * executeBindings clears them.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class ItemFriendChannelLayoutBindingImpl extends ItemFriendChannelLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array returned by mapBindings. For example,
        // R.id.buyer_avatar_iv maps to 3, so bindings[3] becomes buyerAvatarIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.friend_avatar_ll, 1);
        sViewsWithIds.put(R.id.buyer_avatar_name_tv, 2);
        sViewsWithIds.put(R.id.buyer_avatar_iv, 3);
        sViewsWithIds.put(R.id.online_view, 4);
        sViewsWithIds.put(R.id.buyer_name_tv, 5);
        sViewsWithIds.put(R.id.friend_sub_title_tv, 6);
        sViewsWithIds.put(R.id.colorView, 7);
        sViewsWithIds.put(R.id.buyer_des_tv, 8);
        sViewsWithIds.put(R.id.chat_tv, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFriendChannelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 for the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFriendChannelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GHTKColor) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used here. hasPendingBindings reports true until
                // executeBindings resets the flags to 0.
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
            // Returns true for any variableId without storing the value.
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
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
