/*
 * Handles incoming sticker rows: tapping the sender label shows that sender's property list
 * anchored to the tapped view. Each bind passes the message and the one at the next position, or
 * null for the last item, to MessageUnit.showInfoSender to set the avatar and sender label.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;

import com.example.gchat.internalchat.internalchatmodels.TextMessage;

class StickerInVH extends StickerVH {
    public StickerInVH(View itemView, MessageAdapter mAdapter) {
        super(itemView, mAdapter);
        tvSender.setOnClick((view, property) -> {
            mAdapter.getActionPropertyUserListener().showProperty(tvSender.getPropertyList(), view);
        });
    }

    @Override
    protected void onBindData(TextMessage item) {
        super.onBindData(item);
        TextMessage next = getLayoutPosition() + 1 < mAdapter.getItemCount() ? mAdapter.getItemPosition(getLayoutPosition() + 1) : null;
        MessageUnit.INSTANCE.showInfoSender(ivAvatar, getLayoutPosition(),
                mAdapter.getItemCount(), tvSender, item, next);
    }

}
