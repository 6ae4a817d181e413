/*
 * Binds an outgoing call record in the conversation list on top of the shared call-row setup from
 * CallVH. The call event picks the text, the icon, and whether the callback button or the call
 * duration shows. The callback click and the message actions are set afterwards, even when the
 * message has no call description. The callback button and the text views come from CallVH.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.conversationdetails.dto.CallDesDTO;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;

class CallOutVH extends CallVH {

    @BindView(R.id.content_time_message_out_tv)
    TextView mTimeContentTv;
    @BindView(R.id.body_view_message)
    View mItemContainer;

    public CallOutVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBindData(TextMessage textMessage) {
        super.onBindData(textMessage);
        CallDesDTO mCallDesDTO = textMessage.getCallDesDTO();

        // A missing call description skips only the event-specific views; the listener and message
        // actions below still run.
        if (mCallDesDTO != null) {
            switch (mCallDesDTO.getEvent()) {
                // Missed and cancelled outgoing calls share the icon but use different texts.
                case MISSED_CALL: {
                    mActionCall.setVisibility(View.VISIBLE);
                    mTimeContentTv.setVisibility(View.GONE);
                    String content = itemView.getContext().getString(R.string.call_in_msg_miss_call);
                    mContentCallMessTv.setText(content);
                    ivEventCall.setImageResource(R.drawable.ic_outgoing_miss);
                }
                break;
                case CANCELLED_CALL: {
                    mActionCall.setVisibility(View.VISIBLE);
                    mTimeContentTv.setVisibility(View.GONE);
                    String content = itemView.getContext().getString(R.string.call_out_msg_cancelled_call);
                    mContentCallMessTv.setText(content);
                    ivEventCall.setImageResource(R.drawable.ic_outgoing_miss);
                }
                break;
                case COMPLETED_CALL: {
                    mActionCall.setVisibility(View.GONE);
                    mTimeContentTv.setVisibility(View.VISIBLE);
                    mContentCallMessTv.setTextColor(Color.BLACK);

                    String content = itemView.getContext().getString(R.string.call_msg_outgoing);
                    mContentCallMessTv.setText(content);
                    ivEventCall.setImageResource(R.drawable.ic_outgoing);
                    // The duration string must parse as an int, e.g. "65" passes 65 to
                    // formatDurationVideo; a null or non-numeric value clears the time text
                    // instead.
                    try {
                        int duration = Integer.parseInt(mCallDesDTO.getDuration());
                        mTimeContentTv.setText(formatDurationVideo(duration));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        mTimeContentTv.setText("");
                    }
                }
                break;
                case REJECTED_CALL: {
                    mActionCall.setVisibility(View.VISIBLE);
                    mTimeContentTv.setVisibility(View.GONE);
                    String content = itemView.getContext().getString(R.string.call_msg_reject);
                    mContentCallMessTv.setText(content);
                    ivEventCall.setImageResource(R.drawable.ic_outgoing_reject);
                }
                break;
                // Other events leave the views as an earlier bind of this recycled holder set
                // them.
                default:
                    break;
            }
        }

        // Reports CALL_BACK with the layout position read at click time.
        mActionCall.setOnClickListener(v -> {
            mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.CALL_BACK, getLayoutPosition(), textMessage);
        });

        // The same container is passed for both view arguments, and the flag is true only for
        // MSG_CALL_OUT messages.
        showMessageAction(textMessage, mItemContainer, mItemContainer, false, textMessage.getType() == TypeMessage.MSG_CALL_OUT);
    }
}
