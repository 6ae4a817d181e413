/*
 * Shows a shop event message as a single text line, reusing the base message bind, then fills the
 * read-status list for the message id and the timeline.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R2;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.utils.itemtouchhelper.Extension;

public class ShopEventVH extends MessageBaseVH implements Extension {

    @BindView(R2.id.event_content_tv)
    TextView mEventContentTv;

    public ShopEventVH(View binding, MessageAdapter adapter) {
        super(binding, adapter);
        ButterKnife.bind(this, binding);
    }


    @Override
    protected void onBindData(TextMessage msg) {
        super.onBindData(msg);
        mEventContentTv.setText(msg.getContent());
        // The adapter's seen-users map is looked up by message id, so a message with no entry
        // passes null.
        setupReadStatusMsgRv(mUserReadMsgRv, msg.getId(), mAdapter.getUserSeenMap().get(msg.getId()));
        showTimelineView(msg);
    }

    @Override
    public float getActionWidth() {
        return 0;
    }
}
