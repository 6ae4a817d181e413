/*
 * Shows a gold gift message in the chat list. Views are bound through ButterKnife in the
 * constructor, and a tap on the avatar then reports a profile request to the adapter's action
 * listener. Each bind first runs the base binding, the timeline header and the reaction list. It
 * then shows either the removal text for a deleted message, or the gold card with its optional
 * description, point count and giver title.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.utils.StringUtils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class GoldVH extends MessageBaseVH {

    @BindView(R.id.ivMsgGoldAvatar)
    AvatarView ivAvatar;

    @BindView(R.id.tvMsgGoldSender)
    FullNameView tvSender;

    @BindView(R.id.tvMSgGoldRemove)
    TextView tvRemove;

    @BindView(R.id.tvMSgGoldContent)
    TextView tvMsgContent;

    @BindView(R.id.tvMsgGoldInCountGold)
    TextView mGoldCountTv;

    @BindView(R.id.tvMsgGoldInTitleGold)
    TextView mMsgGoldTitleTv;

    @BindView(R.id.gold_container_layout)
    View goldContentGroup;

    @BindView(R.id.reaction_rv)
    RecyclerView mReactionRv;


    public GoldVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
        // Registered after ButterKnife.bind because ivAvatar is only filled by that call; the
        // action log is written even when no listener is set.
        ivAvatar.setOnClickListener(view -> {
            OnSingleClickListener.addActionLog(view, 2, "chat_sender_info");
            if (this.mAdapter.getActionListConversation() != null) {
                this.mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.SHOW_PROFILE, this.getLayoutPosition(), this.mAdapter.getItemPosition(this.getLayoutPosition()));
            }
        });
    }

    @Override
    protected void onBindData(TextMessage data) {
        super.onBindData(data);
        showTimelineView(data);
        setupReactionRv(data, mReactionRv, null);
        // A deleted message shows its content text in tvRemove and hides the whole gold card and
        // the description.
        if (data.isHasDelete()) {
            tvRemove.setText(data.getContent());
            tvRemove.setVisibility(View.VISIBLE);
            goldContentGroup.setVisibility(View.GONE);
            tvMsgContent.setVisibility(View.GONE);
        } else {
            tvRemove.setVisibility(View.GONE);
            goldContentGroup.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(data.getContentDesc())) {
                tvMsgContent.setVisibility(View.VISIBLE);
                tvMsgContent.setText(data.getContentDesc());
            } else {
                tvMsgContent.setVisibility(View.GONE);
            }


            // A missing gold DTO or point value shows as "+0"; a point value of 50 shows as "+50".
            int pointValue = 0;
            if (data.getGoldDTO() != null && data.getGoldDTO().getPoint() != null) {
                pointValue = data.getGoldDTO().getPoint().intValue();
            }
            mGoldCountTv.setText("+" + pointValue);

            showMessageAction(data, goldContentGroup, goldContentGroup, false, data.getType() == TypeMessage.MSG_STICKER_OUT);
            showMessageAction(data, tvMsgContent, tvMsgContent, false, data.getType() == TypeMessage.MSG_STICKER_OUT);

            // The title uses the quoted message's sender when a quote exists, otherwise the
            // message's own sender, followed by a fixed phrase.
            mMsgGoldTitleTv.setText((data.getMessageQuote() != null ? data.getMessageQuote().getSender().getFullname() : data.getSender().getFullname()) + " tặng bạn");

        }

    }

}
