/*
 * Outgoing gold message holder; it hides the avatar and sender name once at construction, and
 * GoldVH's own binding never changes their visibility afterwards.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;

class GoldOutVH extends GoldVH {
    public GoldOutVH(View view, MessageAdapter adapter) {
        super(view, adapter);
        ivAvatar.setVisibility(View.GONE);
        tvSender.setVisibility(View.GONE);
    }
}
