/*
 * Concrete binding for item_conversation_v2 that finds every view with an id in one tree walk and
 * hands them to the abstract parent. sViewsWithIds maps each view id to a slot in the array that
 * mapBindings returns, and the private constructor reads those slots back in parameter order.
 * Dirty flags track whether a rebind is pending: invalidateAll sets one, and executeBindings
 * clears them and then runs the typing stub's inner binding if the stub has been inflated. No
 * expression here writes Conversation data to a view.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemConversationV2BindingImpl extends ItemConversationV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, so ids start at 1. For example,
        // R.id.vsConversationItmTyping maps to 19, and bindings[19] is the ViewStub wrapped in a
        // ViewStubProxy below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avConversationItmAvatar, 1);
        sViewsWithIds.put(R.id.avatar_two_iv, 2);
        sViewsWithIds.put(R.id.avatar_one_iv, 3);
        sViewsWithIds.put(R.id.vConversationItmOnline, 4);
        sViewsWithIds.put(R.id.vConversationItmAvatar, 5);
        sViewsWithIds.put(R.id.page_avatar_iv, 6);
        sViewsWithIds.put(R.id.tvConversationItmName, 7);
        sViewsWithIds.put(R.id.colorView, 8);
        sViewsWithIds.put(R.id.sub_title_tv, 9);
        sViewsWithIds.put(R.id.llConversationItmTime, 10);
        sViewsWithIds.put(R.id.avatar_staff, 11);
        sViewsWithIds.put(R.id.tvConversationItmTime, 12);
        sViewsWithIds.put(R.id.tvConversationItmStatusSos, 13);
        sViewsWithIds.put(R.id.tvConversationItmCustomer, 14);
        sViewsWithIds.put(R.id.tvConversationItmSender, 15);
        sViewsWithIds.put(R.id.vConversationItmLastMsg, 16);
        sViewsWithIds.put(R.id.ivConversationItmIconLastMsg, 17);
        sViewsWithIds.put(R.id.tvConversationItmLastMsg, 18);
        sViewsWithIds.put(R.id.vsConversationItmTyping, 19);
        sViewsWithIds.put(R.id.llConversationItm, 20);
        sViewsWithIds.put(R.id.ivConversationItmNotification, 21);
        sViewsWithIds.put(R.id.ivConversationItmPin, 22);
        sViewsWithIds.put(R.id.ivFavorite, 23);
        sViewsWithIds.put(R.id.tvConversationItmUnread, 24);
        sViewsWithIds.put(R.id.order_infor_tv, 25);
        sViewsWithIds.put(R.id.tvConversationItmTag, 26);
        sViewsWithIds.put(R.id.vConversationItmLine, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemConversationV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the root in slot 0 plus slots 1 to 27 from sViewsWithIds. A new id
        // in the layout needs a slot both here and in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemConversationV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[1]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[3]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[11]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (com.bradenex.ui.views.GHTKColor) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.CircleImageView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.example.gchat.widgets.FullNameView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.example.gchat.widgets.DisplayTagView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            );
        // Clears the tag that mapBindings read from the root view. setRootTag then records this
        // binding on root so later lookups on that view find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the proxy reach this binding when the stub inflates, so the inner binding uses the
        // same binding component.
        this.vsConversationItmTyping.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones field initializer with a single pending bit and schedules the
        // first rebind.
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
        // Only the conversation id is accepted. Any other id leaves state unchanged and returns
        // false, which tells the caller the variable does not belong to this layout.
        if (BR.conversation == variableId) {
            setConversation((com.example.gchat.internalchat.internalchatmodels.Conversation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversation(@Nullable com.example.gchat.internalchat.internalchatmodels.Conversation Conversation) {
        // Stores the reference without setting a dirty flag, so this call by itself schedules no
        // rebind.
        this.mConversation = Conversation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the binding work starts, so a change that
        // arrives during the rebind sets them again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding is null until the typing stub is inflated, so the nested binding runs only
        // after that.
        if (this.vsConversationItmTyping.getBinding() != null) {
            executeBindingsOn(this.vsConversationItmTyping.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
