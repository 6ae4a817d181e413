/*
 * Renders a call message row. A full bind sets up reactions, the timeline, highlighting and the
 * read-status indicators, while a highlight payload only refreshes the highlight. It also provides
 * a helper that formats milliseconds as mm:ss.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.gchat.R2;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;

import java.util.List;
import java.util.Map;

public class CallVH extends MessageBaseVH {

    @BindView(R2.id.content_call_message_out_tv)
    TextView mContentCallMessTv;
    @BindView(R2.id.body_view_message)
    View mItemContainer;
    @BindView(R2.id.action_call_back)
    TextView mActionCall;
    @BindView(R2.id.reaction_rv)
    RecyclerView mReactionRv;
    @BindView(R2.id.iv_event_call)
    ImageView ivEventCall;
    @BindView(R2.id.bookmark_iv)
    View mBookmarkIv;

    public CallVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void onBindData(TextMessage data) {
        super.onBindData(data);
        // Reactions are set up before the timeline and highlight, all drawn from the same message
        // passed in.
        setupReactionRv(data, mReactionRv, null);
        showTimelineView(data);
        highLightMessage(mItemContainer, data.isHighLight(), false);
        // The seen state for this message is looked up by message id in the adapter's seen map and
        // cast to a raw Map before being passed along.
        setupReadStatusMsgRv(mUserReadMsgRv, data.getId(), (Map) mAdapter.getUserSeenMap().get(data.getId()));
    }

    @Override
    public void onBindData(List<Object> payloads) {
        super.onBindData(payloads);
        // Only the first payload is inspected, so the list must hold at least one element. Unlike
        // the full bind, the third highlight argument here is true for outgoing calls
        // (MSG_CALL_OUT).
        if (payloads.get(0) instanceof String && payloads.get(0).equals("PAYLOAD_HIGH_LIGHT_MESSAGE")) {
            // The item is fetched by the current layout position, so the highlight uses the
            // adapter's latest data rather than a value captured at the last full bind.
            TextMessage textItem = mAdapter.getItemPosition(getLayoutPosition());
            highLightMessage(mItemContainer, textItem.isHighLight(), textItem.getType() == TypeMessage.MSG_CALL_OUT);
        }
    }

    // Formats a duration in milliseconds as mm:ss
    protected String formatDurationVideo(int duration) {
        // Integer division truncates. For example, 125999 ms gives 125 s, then 2 minutes and 5
        // seconds, formatted "02:05". Minutes are not capped, so 6000000 ms gives "100:00".
        int seconds = duration / 1000;
        int minutes = seconds / 60;
        seconds = seconds % 60;
        // Single-digit values get a leading zero so each side keeps at least two digits.
        String minutesFormatted = minutes < 10 ? "0" + minutes : "" + minutes;
        String secondFormatted = seconds < 10 ? "0" + seconds : "" + seconds;
        return minutesFormatted + ":" + secondFormatted;
    }
}
