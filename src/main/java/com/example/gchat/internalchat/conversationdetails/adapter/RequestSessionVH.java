/*
 * Row holder that binds a ViewActionSessionRequest and passes it to the adapter's action-list
 * object for session-request setup, if that object exists.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R2;
import com.example.gchat.gbase.GChatBaseVH;
import com.example.gchat.internalchat.actionpackage.ViewActionSessionRequest;

public class RequestSessionVH extends GChatBaseVH<Object, MessageAdapter> {
    @BindView(R2.id.viewAction)
    ViewActionSessionRequest viewAction;
    public RequestSessionVH(View itemView, MessageAdapter mAdapter) {
        super(itemView, mAdapter);
        ButterKnife.bind(this, itemView);
        // mAdapter itself is dereferenced without a check, so this holder needs a non-null
        // adapter.
        if (mAdapter.getActionListConversation() != null){
            mAdapter.getActionListConversation().setupActionRequestSession(viewAction);
        }
    }
}
