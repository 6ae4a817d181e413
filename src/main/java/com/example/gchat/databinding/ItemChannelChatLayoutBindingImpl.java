/*
 * Concrete binding for item_channel_chat_layout. A static table maps seven view ids to slots 1
 * through 7 of the array that mapBindings fills, with slot 0 holding the root pageBodyLL. The
 * private constructor hands those slots to the superclass in its parameter order. No variables are
 * bound, so the only state is a dirty flag that invalidateAll sets, hasPendingBindings checks and
 * executeBindings clears under the instance lock.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class ItemChannelChatLayoutBindingImpl extends ItemChannelChatLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor. For example, channel_name_tv goes
        // to slot 5, is read as bindings[5] and becomes channelNameTv.
        sViewsWithIds.put(R.id.select_channel_action_iv, 1);
        sViewsWithIds.put(R.id.avConversationItmAvatar, 2);
        sViewsWithIds.put(R.id.platform_small_avatar_iv, 3);
        sViewsWithIds.put(R.id.infor_page_manager, 4);
        sViewsWithIds.put(R.id.channel_name_tv, 5);
        sViewsWithIds.put(R.id.itemAccountNametv, 6);
        sViewsWithIds.put(R.id.enable_notify_iv, 7);
    }

    public ItemChannelChatLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChannelChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, consistent with onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (GhtkTextView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (GhtkTextView) bindings[6]
            , (LinearLayout) bindings[0]
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.pageBodyLL.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first pass runs even though no
        // variable has been set.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
