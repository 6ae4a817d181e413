/*
 * Binds an incoming media message row on top of the shared MediaVH binding. onBindData first lets
 * the parent fill the common views, then sets the highlight, deleted and edited states, places the
 * caption, and decides whether to show the sender's avatar and name by comparing this item with
 * the next adapter item. The other overrides are hooks the parent calls, and each points shared
 * behaviour at this row's own containers. Views are assigned by ButterKnife through
 * MediaInVH_ViewBinding, so the annotated fields stay null until the constructor's bind call.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.utils.TimeUtils;

import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import org.apache.commons.lang3.StringUtils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

class MediaInVH extends MediaVH {
    /**
     * Outer row container, hidden for a deleted message and used as the anchor for both message
     * actions and media actions.
     */
    @BindView(R2.id.container_ll)
    View mContainerLl;

    @BindView(R2.id.shop_name_tv)
    TextView textViewName;

    /**
     * Inner message container that setCurrentItemView hands to the parent as mCurrentItemView.
     */
    @BindView(R2.id.item_msg_container_ll)
    View mItemMsgContainerLl;

    @BindView(R2.id.avatar_sender_ci)
    SimpleDraweeView mAvatar;

    public MediaInVH(final View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        // The bind call resolves MediaInVH_ViewBinding, whose parent constructor also fills the
        // inherited views such as mPlayContainerRl, so the play listener can only be attached
        // after it; the holder itself receives the click.
        ButterKnife.bind(this, itemView);
        mPlayContainerRl.setOnClickListener(this);
    }

    @Override
    protected void onBindData(TextMessage message) {
        // Runs first, so any visibility it sets on the views handled below is overwritten by this
        // method.
        super.onBindData(message);
        // Each call passes whether the message type is MSG_MEDIA_OUT as its last argument; the two
        // showMessageAction calls tie the caption text and the attachment container to the outer
        // row and differ only in the fourth flag.
        highLightMessage(mMediaMessageContentContainerLl, message.isHighLight(), message.getType() == TypeMessage.MSG_MEDIA_OUT);
        showMessageAction(message, mMediaMessageContentTv, mContainerLl, false, message.getType() == TypeMessage.MSG_MEDIA_OUT);
        showMessageAction(message, mAttachmentContainerLl, mContainerLl, true, message.getType() == TypeMessage.MSG_MEDIA_OUT);

        // Both branches set both views, because a recycled holder otherwise keeps the previous
        // message's deleted state.
        if (message.isHasDelete()) {
            mContainerLl.setVisibility(View.GONE);
            mRemoveViewTV.setVisibility(View.VISIBLE);
        } else {
            mContainerLl.setVisibility(View.VISIBLE);
            mRemoveViewTV.setVisibility(View.GONE);
        }
        if (message.isHasEdit()) {
            mMediaEditIv.setVisibility(View.VISIBLE);
        } else {
            mMediaEditIv.setVisibility(View.GONE);
        }
        // A caption shows only when the content is non-empty and not equal, ignoring case, to the
        // fixed Vietnamese text; the text set is strBuilder, not the raw content.
        if (!StringUtils.isEmpty(message.getContent()) && !"Tin nhắn có đính kèm".equalsIgnoreCase(message.getContent())) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int topMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_5);
            int leftMargin = 0;
            // A quoted, non-forwarded message pulls the caption up with a negative top margin and
            // indents it from the start; for example a plain reply gets margins (dp_3,
            // negative_dp_15, 0, 0), anything else (0, dp_5, 0, 0).
            if (message.getMessageQuote() != null && !message.isForwardMessage()) {
                topMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.negative_dp_15);
                leftMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_3);
            }
            layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
            layoutParams.setMargins(leftMargin, topMargin, 0, 0);
            mMediaMessageContainerLl.setLayoutParams(layoutParams);
            mMediaMessageContainerLl.setVisibility(View.VISIBLE);
            mMediaMessageContentTv.setText(strBuilder);
        } else {
            mMediaMessageContainerLl.setVisibility(View.GONE);
        }
        // Runs after the caption layout is settled and also ties the caption's outer container to
        // the row.
        showMessageAction(message, mMediaMessageContentContainerLl, mContainerLl, false, message.getType() == TypeMessage.MSG_MEDIA_OUT);
        boolean isSameSender;
        boolean isTime;
        // Grouping looks only at the next item, so the last item in the data has no follower and
        // always shows its avatar and name.
        if (getLayoutPosition() < mAdapter.getData().size() - 1) {
            isSameSender = mAdapter.getItemPosition(getLayoutPosition() + 1).getIdSender().equals(message.getIdSender());
            isTime = TimeUtils.isDifferentDay(message.getTimeLeft(),
                    mAdapter.getItemPosition(getLayoutPosition() + 1).getTimeLeft());
        } else {
            isSameSender = false;
            isTime = false;
        }
        // Avatar and name are hidden when the next item has the same sender id and isTime is
        // false; for example two consecutive same-day messages from sender 12 hide both on the
        // earlier one. INVISIBLE keeps the avatar's space in the layout, while GONE removes the
        // name's space.
        if (isSameSender && !isTime) {
            mAvatar.setVisibility(View.INVISIBLE);
            textViewName.setVisibility(View.GONE);
        } else {
            mAvatar.setVisibility(View.VISIBLE);
            textViewName.setVisibility(View.VISIBLE);
            setSenderAvatar(message.getSender(), mAvatar, message.getTypeConversation());
            // The listener is replaced on every bind so it captures the current message; it logs
            // the tap and, only if a conversation action listener is set, requests SHOW_PROFILE at
            // the current layout position.
            mAvatar.setOnClickListener(v -> {
                OnSingleClickListener.addActionLog(v, 2, "chat_sender_info");
                if (mAdapter.getActionListConversation() != null) {
                    mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.SHOW_PROFILE, getLayoutPosition(), message);
                }
            });
            // A missing sender yields an empty name; when the show-time preference is on, a comma,
            // a space and the formatted message time follow, so a name N becomes N plus ", " plus
            // the time.
            String tempName = message.getSender() != null ? message.getSender().getFullname() : "";
            String stringNameAndTime = SharedPrefGChat.getIsShowTime() ? tempName.concat(", ").concat(TimeUtils.getMessageTimeLeft(message.getTimeLeft())) : tempName;
            textViewName.setText(stringNameAndTime);
        }
    }

    @Override
    void bindQuote(TextMessage message) {
        if (message.getMessageQuote() != null) {
            mQuoteDesContainerLl.setVisibility(View.VISIBLE);
            String quoteType;
            // For a reply, the arguments are this message's sender name and either a fixed word,
            // when the quoted message's sender id matches the signed-in user id compared as text
            // ignoring case, or the quoted sender's name.
            if (!message.isForwardMessage()) {
                quoteType = String.format(itemView.getContext().getString(R.string.quote_media_des),
                        message.getSender().getFullname(),
                        String.valueOf(Authenticator.getUserId()).equalsIgnoreCase(message.getMessageQuote().getIdSender()) ? "bạn" :
                                message.getMessageQuote().getSender().getFullname()
                );
                mQuoteDesIv.setImageResource(R.drawable.ic_reply_gray_24dp);
                mQuoteBgView.setVisibility(View.VISIBLE);
            } else {
                // A forward reports a count: the media list size, or the file list size when there
                // is no media, so 0 media and 3 files gives 3; the forward arrow replaces the
                // reply icon and the quote background is hidden.
                quoteType = String.format(itemView.getContext().getString(R.string.forward_media_des),
                        message.getSender().getFullname(),
                        message.getListMedia().isEmpty() ? message.getListFile().size() : message.getListMedia().size()
                );
                mQuoteDesIv.setImageResource(R.drawable.internal_ic_forward_arrow);
                mQuoteBgView.setVisibility(View.GONE);
            }
            mQuoteDesTv.setText(quoteType);
        } else {
            // Without a quote both the background and the description are removed, so a recycled
            // row shows no stale quote.
            mQuoteBgView.setVisibility(View.GONE);
            mQuoteDesContainerLl.setVisibility(View.GONE);
        }
    }

    @Override
    void showMediaMessageAction(TextMessage message) {
        // Hands the single-image view and the outer row to the parent's overload, with the
        // MSG_MEDIA_OUT flag.
        showMediaMessageAction(mOneImageIv, mContainerLl, message.getType() == TypeMessage.MSG_MEDIA_OUT);
    }

    @Override
    void showMessageAction() {
        // Does nothing when no action listener is attached, and passes false as the last flag
        // where MediaOutVH passes true.
        if (mAdapter.getActionListener() != null) {
            mAdapter.getActionListener().showMessageAction(mContainerLl, getLayoutPosition(), false);
        }
    }

    @Override
    protected void showName(boolean isShowAvatar) {
        // True shows the name; false removes it from the layout.
        if (isShowAvatar) {
            textViewName.setVisibility(View.VISIBLE);
        } else {
            textViewName.setVisibility(View.GONE);
        }
    }

    @Override
    void setCurrentItemView() {
        // The inner message container, not the outer row, becomes the parent's current item view.
        mCurrentItemView = mItemMsgContainerLl;
    }

    @Override
    protected void showAttachmentContainer(boolean isShowAvatar) {
        // True shows the attachment container; false removes it from the layout.
        if (isShowAvatar) {
            mAttachmentContainerLl.setVisibility(View.VISIBLE);
        } else {
            mAttachmentContainerLl.setVisibility(View.GONE);
        }
    }
}
