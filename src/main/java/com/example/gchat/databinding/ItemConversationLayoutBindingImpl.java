/*
 * Implements the conversation row binding, which executes no expressions of its own. The
 * constructor maps 21 views into slots, passes them to the parent, links both ViewStub proxies to
 * this binding and requests a first pass. setConversation only stores the model, without setting
 * dirty bits or requesting a rebind. Each executeBindings pass clears the dirty bits and then runs
 * pending bindings of any stubs already inflated with a binding.
 */
package com.example.gchat.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemConversationLayoutBindingImpl extends ItemConversationLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 are located by id. Slot 0, the root LinearLayout, is found through its
        // tag, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.channel_avatar_tv, 1);
        sViewsWithIds.put(R.id.group_avatar_ll, 2);
        sViewsWithIds.put(R.id.avatar_two_iv, 3);
        sViewsWithIds.put(R.id.avatar_one_iv, 4);
        sViewsWithIds.put(R.id.icon_shop, 5);
        sViewsWithIds.put(R.id.online_view, 6);
        sViewsWithIds.put(R.id.shop_infor_ll, 7);
        sViewsWithIds.put(R.id.shop_name_tv, 8);
        sViewsWithIds.put(R.id.ticket_layout_view_stub, 9);
        sViewsWithIds.put(R.id.time_left_tv, 10);
        sViewsWithIds.put(R.id.shop_name_ll, 11);
        sViewsWithIds.put(R.id.customer_infor_tv, 12);
        sViewsWithIds.put(R.id.mess_sender_name_tv, 13);
        sViewsWithIds.put(R.id.file_icon_iv, 14);
        sViewsWithIds.put(R.id.mess_preview_1_tv, 15);
        sViewsWithIds.put(R.id.typing_stub_view, 16);
        sViewsWithIds.put(R.id.pin_iv, 17);
        sViewsWithIds.put(R.id.notification_off_iv, 18);
        sViewsWithIds.put(R.id.number_of_unreaded_message, 19);
        sViewsWithIds.put(R.id.channel_tag_tv, 20);
    }

    public ItemConversationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the 20 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemConversationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, avatarOneIv is slot 4 and
        // avatarTwoIv is slot 3. Slots 9 and 16 are ViewStubs and are wrapped in proxies here.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , new ViewStubProxy((ViewStub) bindings[9])
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , new ViewStubProxy((ViewStub) bindings[16])
            );
        this.channelContainerLl.setTag(null);
        // Linking the proxies lets an inflated stub bind with this binding's component and makes
        // its binding reachable through getBinding.
        this.ticketLayoutViewStub.setContainingBinding(this);
        this.typingStubView.setContainingBinding(this);
        setRootTag(root);
        // Sets bit 0x2, which keeps hasPendingBindings true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.conversation == variableId) {
            // Returns true for BR.conversation even though the value is only stored; any other id
            // returns false.
            setConversation((com.example.gchat.internalchat.internalchatmodels.Conversation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConversation(@Nullable com.example.gchat.internalchat.internalchatmodels.Conversation Conversation) {
        // No dirty bit, notification or rebind follows, and executeBindings never reads this
        // field.
        this.mConversation = Conversation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being consulted; every pass does the same stub work.
            mDirtyFlags = 0;
        }
        // getBinding is null until a stub is inflated and stays null if its layout has no binding,
        // so both checks are needed before executeBindingsOn.
        if (ticketLayoutViewStub.getBinding() != null) {
            executeBindingsOn(ticketLayoutViewStub.getBinding());
        }
        if (typingStubView.getBinding() != null) {
            executeBindingsOn(typingStubView.getBinding());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
