/*
 * Renders a bookmarked incoming call after the parent's bind, choosing the text, the event icon
 * and whether the call-back action and the duration show, based on the call event. A completed
 * call shows its formatted duration, cancelled and missed calls share one text and icon, and a
 * rejected call has its own. A message without call details returns before the sender avatar is
 * set.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.data.local.BookMark;
import com.example.gchat.internalchat.conversationdetails.dto.CallDesDTO;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.facebook.drawee.view.SimpleDraweeView;

class CallInVH extends BookMarkCallVH {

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

    public CallInVH(View itemView, BookMarkAdapter adapter) {
        super(itemView, adapter);
        // Binds this class's fields onto itemView after the parent constructor has run.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBindData(BookMark item) {
        super.onBindData(item);
        TextMessage msg = item.getTextMessage();

        CallDesDTO callDesDTO = msg.getCallDesDTO();

        if (callDesDTO == null) {
            return;
        }

        // Events other than the four handled here leave the views as the previous bind left them,
        // and the avatar is still set.
        switch (callDesDTO.getEvent()) {
            case COMPLETED_CALL:
                mActionCall.setVisibility(View.GONE);
                mTimeContentTv.setVisibility(View.VISIBLE);
                // Black is set only for completed calls; the other cases leave the text colour
                // unchanged.
                mContentCallMessTv.setTextColor(Color.BLACK);

                String completed = itemView.getContext().getString(R.string.call_msg);
                mContentCallMessTv.setText(completed);

                ivEventCall.setImageResource(R.drawable.ic_incoming);

                // A non-numeric or null duration is logged and the time view is then cleared.
                try {
                    int time = Integer.parseInt(callDesDTO.getDuration());
                    // The parsed number is passed to formatDurationVideo as is; for example, "75"
                    // becomes 75.
                    mTimeContentTv.setText(formatDurationVideo(time));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    mTimeContentTv.setText("");
                }

                break;

            case CANCELLED_CALL:
            // Cancelled falls through to missed, so both show the missed-call text and icon.
            case MISSED_CALL:
                mActionCall.setVisibility(View.VISIBLE);
                mTimeContentTv.setVisibility(View.GONE);

                String miss = itemView.getContext().getString(R.string.call_in_msg_miss_call);
                mContentCallMessTv.setText(miss);

                ivEventCall.setImageResource(R.drawable.ic_incoming_miss);
                break;

            case REJECTED_CALL:
                mActionCall.setVisibility(View.VISIBLE);
                mTimeContentTv.setVisibility(View.GONE);

                String reject = itemView.getContext().getString(R.string.call_msg_reject);
                mContentCallMessTv.setText(reject);

                ivEventCall.setImageResource(R.drawable.ic_outgoing_reject);
                break;

        }
        // Runs after every event, handled or not, but never when the call details are null.
        setSenderAvatar(msg.getSender(), mAvatarSenderCI);
    }
}
