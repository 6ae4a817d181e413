/*
 * Binds an outgoing map row through MapVH, then hides the avatar and sender name.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.gchat.internalchat.internalchatmodels.TextMessage;

class MapOutVH extends MapVH {

    public MapOutVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBindData(TextMessage messageGChatObj) {
        super.onBindData(messageGChatObj);
        ivAvatar.setVisibility(View.GONE);
        tvName.setVisibility(View.GONE);
    }
}
