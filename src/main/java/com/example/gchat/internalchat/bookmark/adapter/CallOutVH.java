/*
 * Renders a bookmarked outgoing call after the parent's bind, setting the message text, the event
 * icon and whether the call-back action and the duration show, based on the call event. Unlike the
 * incoming holder, cancelled and missed calls get different texts, other events reach an explicit
 * default, and no avatar is set. A message without call details leaves the views as the parent
 * bind left them.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.data.local.BookMark;
import com.example.gchat.internalchat.conversationdetails.dto.CallDesDTO;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;

class CallOutVH extends BookMarkCallVH {

    @BindView(R.id.content_time_message_out_tv)
    TextView mTimeContentTv;

    @BindView(R.id.body_view_message)
    View mItemContainer;


    public CallOutVH(View itemView, BookMarkAdapter adapter) {
        super(itemView, adapter);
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

        switch (callDesDTO.getEvent()) {
            case COMPLETED_CALL:
                // mActionCall and mContentCallMessTv are not declared in this class, so they come
                // from the parent holder.
                mActionCall.setVisibility(View.GONE);
                mTimeContentTv.setVisibility(View.VISIBLE);
                mContentCallMessTv.setTextColor(Color.BLACK);

                String completed = itemView.getContext().getString(R.string.call_msg_outgoing);
                mContentCallMessTv.setText(completed);

                ivEventCall.setImageResource(R.drawable.ic_outgoing);

                // A non-numeric or null duration is logged, and the time view is hidden.
                try {
                    // A bad duration hides the time view, whereas the incoming holder keeps it
                    // visible with empty text.
                    int time = Integer.parseInt(callDesDTO.getDuration());
                    mTimeContentTv.setText(formatDurationVideo(time));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    mTimeContentTv.setVisibility(View.GONE);
                }
                break;

            // Cancelled and missed differ only in their text; both use the missed outgoing icon.
            case CANCELLED_CALL:
                mActionCall.setVisibility(View.VISIBLE);
                mTimeContentTv.setVisibility(View.GONE);
                String cancel = itemView.getContext().getString(R.string.call_out_msg_cancelled_call);
                mContentCallMessTv.setText(cancel);
                ivEventCall.setImageResource(R.drawable.ic_outgoing_miss);
                break;

            case MISSED_CALL:
                mActionCall.setVisibility(View.VISIBLE);
                mTimeContentTv.setVisibility(View.GONE);

                String miss = itemView.getContext().getString(R.string.call_in_msg_miss_call);
                mContentCallMessTv.setText(miss);

                ivEventCall.setImageResource(R.drawable.ic_outgoing_miss);
                break;

            case REJECTED_CALL:
                mActionCall.setVisibility(View.VISIBLE);
                mTimeContentTv.setVisibility(View.GONE);

                String reject = itemView.getContext().getString(R.string.call_msg_reject);
                mContentCallMessTv.setText(reject);

                ivEventCall.setImageResource(R.drawable.ic_outgoing_reject);
                break;

            // Any other event changes nothing.
            default:
                break;
        }
    }
}
