/*
 * Binds an incoming call record in the conversation list on top of the shared call-row setup from
 * CallVH. When the message carries a call description, it sets up the message actions and the
 * avatar tap. It then picks the text, the icon, and whether the callback button or the call
 * duration shows from the call event, and finally sets the avatar and the callback click. Base
 * fields such as the call text and event icon come from CallVH.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.conversationdetails.dto.CallDesDTO;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.facebook.drawee.view.SimpleDraweeView;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

class CallInVH extends CallVH {
    @BindView(R.id.content_time_message_out_tv)
    TextView mTimeContentTv;
    @BindView(R.id.action_call_back)
    TextView mActionCall;
    @BindView(R.id.avatar_sender_ci)
    SimpleDraweeView mAvatarSenderCI;
    @BindView(R.id.item_container_ll)
    View mItemContainerLl;
    @BindView(R.id.reaction_rv)
    RecyclerView mReactionRv;
    @BindView(R.id.body_content_message)
    View mBodyMsgContent;
    public CallInVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBindData(TextMessage textMessage) {
        super.onBindData(textMessage);
        final CallDesDTO callDesDTO = textMessage.getCallDesDTO();

        // Without a call description the bind stops here, so the avatar, its tap and the callback
        // click keep whatever an earlier bind of this recycled holder set.
        if (callDesDTO == null) return;

        showMessageAction(textMessage, mItemContainerLl, mBodyMsgContent, false, textMessage.getType() == TypeMessage.MSG_CONTACT_OUT);

        // Logs the tap with code 2 and a fixed name, then asks the conversation listener, if set,
        // to show the sender's profile for this position.
        mAvatarSenderCI.setOnClickListener(v -> {
            OnSingleClickListener.addActionLog(v, 2, "chat_sender_info");
            if (mAdapter.getActionListConversation() != null) {
                mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.SHOW_PROFILE, getLayoutPosition(), textMessage);
            }
        });


        switch (callDesDTO.getEvent()) {
            // Missed and cancelled incoming calls share one text and icon and both offer a
            // callback.
            case MISSED_CALL:
            case CANCELLED_CALL: {
                mActionCall.setVisibility(View.VISIBLE);
                mTimeContentTv.setVisibility(View.GONE);
                String content = itemView.getContext().getString(R.string.call_in_msg_miss_call);
                mContentCallMessTv.setText(content);
                ivEventCall.setImageResource(R.drawable.ic_incoming_miss);
            }
            break;
            // Only a completed call shows its duration and hides the callback button.
            case COMPLETED_CALL: {
                mActionCall.setVisibility(View.GONE);
                mTimeContentTv.setVisibility(View.VISIBLE);
                mContentCallMessTv.setTextColor(Color.BLACK);

                String content = itemView.getContext().getString(R.string.call_msg);
                mContentCallMessTv.setText(content);
                ivEventCall.setImageResource(R.drawable.ic_incoming);
                try {
                    // A null or non-numeric duration throws NumberFormatException. It is caught,
                    // so the bind continues with the time text cleared.
                    int duration = Integer.parseInt(callDesDTO.getDuration());
                    mTimeContentTv.setText(formatDurationVideo(duration));
                } catch (NumberFormatException e) {
                    mTimeContentTv.setText("");
                    e.printStackTrace();
                }
            }
            break;
            // A rejected call shows the reject text and icon with the callback button.
            case REJECTED_CALL: {
                mActionCall.setVisibility(View.VISIBLE);
                mTimeContentTv.setVisibility(View.GONE);

                String content = itemView.getContext().getString(R.string.call_msg_reject);
                mContentCallMessTv.setText(content);
                ivEventCall.setImageResource(R.drawable.ic_outgoing_reject);
            }
            break;
            // Any other event leaves texts, icons and visibilities as the last bind set them.
            default:
                break;
        }
        setSenderAvatar(textMessage.getSender(), mAvatarSenderCI);
        // Reports CALL_BACK with the row's layout position read at click time, so the position
        // stays right after items shift.
        mActionCall.setOnClickListener(v -> {
            mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.CALL_BACK, getLayoutPosition(), textMessage);
        });
    }


}
