/*
 * Binds an outgoing media message row on top of MediaVH. The full bind sets the highlight, a
 * sending spinner, the deleted and edited states and an end-aligned caption, while a payload bind
 * refreshes only the fields that change once a message update arrives. Quote text is written in
 * the first person, and the remaining overrides point the parent's action and current-view hooks
 * at the message container. Views come from MediaOutVH_ViewBinding through the constructor's bind
 * call.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;

import gchat.ghtk.gservice.auth.Authenticator;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

class MediaOutVH extends MediaVH {

    /**
     * Message container, hidden for a deleted message and used as the anchor for actions and as
     * the current item view.
     */
    @BindView(R2.id.msg_container_rl)
    View mMsgContainerRl;

    @BindView(R2.id.spinView)
    View mLoadingSpinView;

    public MediaOutVH(final View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
        mPlayContainerRl.setOnClickListener(this);
    }

    @Override
    protected void onBindData(TextMessage message) {
        super.onBindData(message);
        highLightMessage(mMediaMessageContentContainerLl, message.isHighLight(), message.getType() == TypeMessage.MSG_MEDIA_OUT);
        showMessageAction(message, mAttachmentContainerLl, mMsgContainerRl, true, message.getType() == TypeMessage.MSG_MEDIA_OUT);
        showMessageAction(message, mMsgContainerRl, mMsgContainerRl, false, message.getType() == TypeMessage.MSG_MEDIA_OUT);
        // The spinner shows only for a message that is not yet sent and has no quote; a sent
        // message or a quoted one hides it.
        if (message.isStatusSended()) {
            mLoadingSpinView.setVisibility(View.GONE);
        } else {
            if (message.getMessageQuote() == null) {
                mLoadingSpinView.setVisibility(View.VISIBLE);
            } else {
                mLoadingSpinView.setVisibility(View.GONE);
            }
        }

        // Both branches set both views, so a recycled holder drops the previous message's deleted
        // state.
        if (message.isHasDelete()) {
            mMsgContainerRl.setVisibility(View.GONE);
            mRemoveViewTV.setVisibility(View.VISIBLE);
        } else {
            mMsgContainerRl.setVisibility(View.VISIBLE);
            mRemoveViewTV.setVisibility(View.GONE);
        }

        if (message.isHasEdit()) {
            mMediaEditIv.setVisibility(View.VISIBLE);
        } else {
            mMediaEditIv.setVisibility(View.GONE);
        }

        // Follows the incoming row's caption rule, but the caption is anchored to the end with a
        // right margin instead of a left one.
        if (!StringUtils.isEmpty(message.getContent()) && !"Tin nhắn có đính kèm".equalsIgnoreCase(message.getContent())) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int topMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_5);
            int rightMargin = 0;
            // The quote offset applies unless the message holds exactly one media item that is an
            // audio file.
            if (message.getMessageQuote() != null && !message.isForwardMessage() &&
                    (message.getListMedia().size() != 1 ||
                            !message.getListMedia().get(0).isAudioFile())) {
                // For example, a quoted reply with two images gets margins (0, negative_dp_15,
                // dp_3, 0), while a quoted single audio file keeps (0, dp_5, 0, 0).
                topMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.negative_dp_15);
                rightMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_3);
            }
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
            layoutParams.setMargins(0, topMargin, rightMargin, 0);
            mMediaMessageContainerLl.setLayoutParams(layoutParams);
            mMediaMessageContainerLl.setVisibility(View.VISIBLE);
            mMediaMessageContentTv.setText(strBuilder);
        } else {
            mMediaMessageContainerLl.setVisibility(View.GONE);
        }
        // This last call passes true as the fourth flag for the caption container, where the
        // incoming row passes false.
        showMessageAction(message, mMediaMessageContentContainerLl, mMsgContainerRl, true, message.getType() == TypeMessage.MSG_MEDIA_OUT);
    }

    @Override
    public void onBindData(List<Object> payloadData) {
        // Reads only the first payload entry: the update marker string triggers a light refresh,
        // and anything else goes to the parent's payload handling.
        if (payloadData.get(0) instanceof String && payloadData.get(0).equals("PAYLOAD_UPDATE_MESSAGE_API")) {
            mLoadingSpinView.setVisibility(View.GONE);
            // The message is re-read from the adapter at the current position, and its content
            // description replaces the caption text.
            TextMessage message = mAdapter.getItemPosition(getLayoutPosition());
            mMediaMessageContentTv.setText(message.getContentDesc());
            if (message.isHasDelete()) {
                mMsgContainerRl.setVisibility(View.GONE);
                mRemoveViewTV.setVisibility(View.VISIBLE);
            } else {
                mMsgContainerRl.setVisibility(View.VISIBLE);
                mRemoveViewTV.setVisibility(View.GONE);
            }
            if (message.isHasEdit()) {
                mMediaEditIv.setVisibility(View.VISIBLE);
            } else {
                mMediaEditIv.setVisibility(View.GONE);
            }
            // Reactions are rebuilt from the refreshed message, with null as the third argument.
            setupReactionRv(message, mReactionRv, null);
        } else {
            super.onBindData(payloadData);
        }
    }

    @Override
    void bindQuote(TextMessage message) {
        if (message.getMessageQuote() != null) {
            mQuoteDesContainerLl.setVisibility(View.VISIBLE);
            String quoteType;
            if (!message.isForwardMessage()) {
                // Unlike the incoming row, the first argument is a fixed first-person word, and a
                // quote of one's own message uses another fixed word instead of a name.
                quoteType = String.format(itemView.getContext().getString(R.string.quote_media_des),
                        "Bạn",
                        String.valueOf(Authenticator.getUserId()).equalsIgnoreCase(message.getMessageQuote().getIdSender()) ? "chính mình" :
                                message.getMessageQuote().getSender().getFullname()
                );
                mQuoteDesIv.setImageResource(R.drawable.ic_reply_gray_24dp);
                mQuoteBgView.setVisibility(View.VISIBLE);
            } else {
                // The count follows the same rule as the incoming row: media count, or file count
                // when there is no media.
                quoteType = String.format(itemView.getContext().getString(R.string.forward_media_des),
                        "Bạn",
                        message.getListMedia().isEmpty() ? message.getListFile().size() : message.getListMedia().size()
                );
                mQuoteDesIv.setImageResource(R.drawable.internal_ic_forward_arrow);
                mQuoteBgView.setVisibility(View.GONE);
            }
            mQuoteDesTv.setText(quoteType);
        } else {
            mQuoteBgView.setVisibility(View.GONE);
            mQuoteDesContainerLl.setVisibility(View.GONE);
        }
    }

    @Override
    void showMediaMessageAction(TextMessage message) {
        showMediaMessageAction(mOneImageIv, mMsgContainerRl, message.getType() == TypeMessage.MSG_MEDIA_OUT);
    }

    @Override
    void showMessageAction() {
        // Passes true as the last flag, where the incoming row passes false.
        mAdapter.getActionListener().showMessageAction(mMsgContainerRl, getLayoutPosition(), true);
    }

    @Override
    void setCurrentItemView() {
        // The message container becomes the parent's current item view.
        mCurrentItemView = mMsgContainerRl;
    }
}
