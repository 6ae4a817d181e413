/*
 * Footer row under a chat message that shows its time, an optional seen-line row, and either the
 * plain time or a seen indicator. setData formats the time and switches visibility based on its
 * two flags.
 */
package com.bradenex.gbusiness.xproject.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.TimeUtils;
import com.bradenex.ui.views.GhtkTextView;

public class ChatViewBottom extends LinearLayout {

    @BindView(R.id.rlSeen)
    RelativeLayout rlSeen;
    @BindView(R.id.message_time_tv)
    GhtkTextView tvTimeMessage;
    @BindView(R.id.tvTime)
    GhtkTextView tvTime;
    @BindView(R.id.ll_seen)
    LinearLayout ll_seen;


    public ChatViewBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.chat_bottom_view, this);
        // Binding runs after inflation because the bound views must already be children.
        ButterKnife.bind(this);
    }

    public void setData(boolean isShowLineSeenMess, String time, boolean isSeen) {
        rlSeen.setVisibility(isShowLineSeenMess ? View.VISIBLE : View.GONE);
        tvTimeMessage.setText(TimeUtils.covertTimeMess(time));
        // Exactly one of tvTime and ll_seen is visible: tvTime when the message is not seen, the
        // seen group when it is.
        tvTime.setVisibility(isSeen ? View.GONE : View.VISIBLE);
        ll_seen.setVisibility(isSeen ? View.VISIBLE : View.GONE);
        tvTime.setText(TimeUtils.covertTimeMess(time));
    }


}
