package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;

/**
 * The row of a pin or unpin event: who pinned, and a link that goes to the pinned message.
 */
class PinVH extends MessageBaseVH {
    @BindView(R.id.pin_message_tv)
    TextView mPingMsgTv;
    @BindView(R.id.pin_iv)
    ImageView mPinIv;
    @BindView(R.id.go_to_msg_tv)
    TextView mGoToMsgTv;

    public PinVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);

        // The message is read at tap time by layout position, so a recycled row acts on its
        // current item.
        mGoToMsgTv.setOnClickListener(v -> {
            if (mAdapter.getActionListConversation() != null && getLayoutPosition() > -1) {
                mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.SHOW_ROOT_MESSAGE,
                        getLayoutPosition(), mAdapter.getItemPosition(getLayoutPosition()));
            }
        });
    }

    @Override
    protected void onBindData(TextMessage message) {
        showTimelineView(message);
        mPingMsgTv.setText(message.getPinMsg(itemView.getContext()));
    }
}
