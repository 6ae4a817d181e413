/*
 * Binds an incoming gold message. After GoldVH's shared binding, it looks up the following
 * message, or null when this is the last item, and passes both messages to MessageUnit to set up
 * the avatar and sender name. It then fills the read-status list from the message's seen users.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;

import com.example.gchat.internalchat.internalchatmodels.TextMessage;

class GoldInVH extends GoldVH {

    public GoldInVH(View view, MessageAdapter adapter) {
        super(view, adapter);
    }

    @Override
    protected void onBindData(TextMessage message) {
        super.onBindData(message);
        int nextPosition = getBindingAdapterPosition() + 1;
        TextMessage nextMessage = nextPosition < mAdapter.getItemCount() ? mAdapter.getItemPosition(nextPosition) : null;
        MessageUnit.INSTANCE.showInfoSender(ivAvatar, getBindingAdapterPosition(), mAdapter.getItemCount(), tvSender, message, nextMessage);
        setupReadStatusMsgRv(mUserReadMsgRv, message, message.getUserSeenV3s());
    }
}
