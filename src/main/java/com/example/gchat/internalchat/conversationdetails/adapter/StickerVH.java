/*
 * Binds one sticker message row of the chat list in one of three layouts: a plain sticker loaded
 * through Glide, a quoted sticker shown as a thumbnail beside the message text, or a deleted
 * message shown as removal text. The constructor wires avatar, gesture and selection listeners,
 * and each one looks up the row's current TextMessage from the adapter when the event fires. A
 * full bind goes through onBindData(TextMessage), which picks one of the three layouts and then
 * refreshes selection and read status. onBindData(List) applies string payloads for deletion,
 * selection and reactions without redoing the whole row. Selection state is stored on the
 * TextMessage itself, and the adapter's multi-selection flag decides whether the check icon
 * appears.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.data.remote.dto.StickerDto;
import com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.MsgBindData;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.example.gchat.utils.FrescoHelper;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.example.gchat.widgets.StickerImageView;
import com.facebook.drawee.view.SimpleDraweeView;

import gchat.ghtk.gservice.auth.Authenticator;

import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class StickerVH extends MessageBaseVH {

    /**
     * Fields are package-private so the binding class in this package can assign them; the ids
     * come from R2 so they can appear in annotations.
     */
    @BindView(R2.id.tvStickerInItmSender)
    FullNameView tvSender;
    @BindView(R2.id.ivStickerInItm)
    StickerImageView ivSticker;

    @BindView(R2.id.tvStickerItmQuote)
    TextView tvStickerItmQuote;
    @BindView(R2.id.ivStickerInItmQuote)
    SimpleDraweeView ivStickerItmQuote;
    @BindView(R2.id.tvStickerInItmRemove)
    TextView tvStickerInItmRemove;
    @BindView(R2.id.ivStickerInItmReply)
    ImageView ivStickerItmReply;
    @BindView(R2.id.tvStickerInItmReply)
    TextView tvStickerItmReply;

    @BindView(R2.id.avatar_sender_ci)
    AvatarView ivAvatar;

    @BindView(R2.id.reaction_rv)
    RecyclerView mReactionRv;

    @BindView(R2.id.rlStickerItmContent)
    ConstraintLayout rlStickerItmContent;
    /**
     * Shown only for a quoted sticker; it is a plain View because this class only changes its
     * visibility.
     */
    @BindView(R2.id.groupStickerItmQuote)
    View groupStickerItmQuote;

    @BindView(R2.id.ivMessageSelection)
    ImageView ivMessageSelection;

    public StickerVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        // Binding must run before the listeners below, since every annotated field is null until
        // then.
        ButterKnife.bind(this, itemView);

        ivAvatar.setOnClickListener(
                v -> {
                    OnSingleClickListener.addActionLog(v, 2, "chat_sender_info");
                    // The position is read when the tap happens rather than captured here, so a
                    // recycled holder reports its current row. The profile action is skipped when
                    // no list listener is set.
                    if (mAdapter.getActionListConversation() != null)
                        mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.SHOW_PROFILE, getLayoutPosition(), mAdapter.getItemPosition(getLayoutPosition()));
                }
        );

        // Both callbacks return null because the receiving functions expect a Unit result. The
        // first reports a long touch together with the message's out flag. The second toggles
        // selection only while multi-selection is on, then notifies the message action listener.
        MsgBindData.INSTANCE.actionMessageFromView(ivSticker, ivSticker,
                () -> {
                    TextMessage data = mAdapter.getItemPosition(getLayoutPosition());
                    mAdapter.getMessageAction().onTouchLongMessage(ivSticker,
                            data, getLayoutPosition(), data.isOutMsg());
                    return null;
                },
                () -> {
                    TextMessage data = mAdapter.getItemPosition(getLayoutPosition());
                    if (mAdapter.isEnableMultipleSelection()) {
                        handleSelectionMessage(data);
                        mAdapter.getMessageAction().onSelectionMsg();
                    }
                    return null;
                });

        // The check icon repeats the second gesture callback, so the icon and that callback toggle
        // the same message in the same way.
        ivMessageSelection.setOnClickListener(
                new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        TextMessage data = mAdapter.getItemPosition(getLayoutPosition());
                        if (mAdapter.isEnableMultipleSelection()) {
                            handleSelectionMessage(data);
                            mAdapter.getMessageAction().onSelectionMsg();
                        }
                    }
                });
    }

    @Override
    protected void onBindData(TextMessage data) {
        // Base binding, timeline and reactions are set before the content branch, and read status
        // is set last, for every row including deleted ones.
        super.onBindData(data);
        showTimelineView(data);
        setupReactionRv(data, mReactionRv, null);

        // A deleted message shows only its content as removal text, and its selection icon is
        // hidden.
        if (data.isHasDelete()) {
            removeMsg();
            tvStickerInItmRemove.setText(data.getContent());
            bindSelectionMessage(data.isSelected(), data.isHasDelete());
        } else {
            // The removal text is hidden first because a recycled holder may have shown a deleted
            // message before.
            tvStickerInItmRemove.setVisibility(View.GONE);
            // A quote takes precedence over the message's own sticker: the quoted sticker appears
            // as a thumbnail and the large sticker view is hidden, so a message that has both
            // shows only the quote.
            if (data.getMessageQuote() != null && data.getMessageQuote().getSticker() != null) {
                String replyName;
                // Forwarded messages get the forward description and arrow. Otherwise the reply
                // text names either the literal self-reference string, when the quoted sender is
                // the current user, or the quoted sender's full name.
                if (!data.isForwardMessage()) {
                    replyName = Authenticator.isCurrentUser(data.getMessageQuote().getIdSender()) ? "chính mình" : data.getMessageQuote().getSender().getFullname();
                    tvStickerItmReply.setText(String.format(itemView.getContext().getString(R.string.quote_media_des), "Bạn", replyName));
                    ivStickerItmReply.setImageResource(R.drawable.ic_reply_gray_24dp);
                } else {
                    tvStickerItmReply.setText(String.format(itemView.getContext().getString(R.string.forward_text_des), "Bạn"));
                    ivStickerItmReply.setImageResource(R.drawable.internal_ic_forward_arrow);
                }
                StickerDto quoteSticker = data.getMessageQuote().getSticker();

                groupStickerItmQuote.setVisibility(View.VISIBLE);
                ivSticker.setVisibility(View.GONE);
                // Empty content hides the text view entirely instead of leaving a blank line
                // beside the thumbnail.
                if (data.getContent().isEmpty())
                    tvStickerItmQuote.setVisibility(View.GONE);
                else {
                    tvStickerItmQuote.setVisibility(View.VISIBLE);
                    // Highlighting is applied only when the adapter's search map holds this
                    // message id; otherwise the raw content is shown.
                    CharSequence content =
                            mAdapter.getMessageSearchMap().containsKey(data.getId()) ?
                                    highlightText(new SpannableStringBuilder(data.getContent()), mAdapter.getKeySearch()) : data.getContent();
                    tvStickerItmQuote.setText(content);
                }

                // A null avatar URL is replaced with an empty string before loading. The size is
                // the dp_80 dimension converted to pixels.
                FrescoHelper.loadUrl(quoteSticker.getAvatar() != null ? quoteSticker.getAvatar() : "", ivStickerItmQuote,
                        1, itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_80));
                showMessageAction(data, tvStickerItmQuote, tvStickerItmQuote,
                        false, data.getType() == TypeMessage.MSG_STICKER_OUT);
            } else if (data.getSticker() != null && data.getSticker().getSticker() != null) {
                groupStickerItmQuote.setVisibility(View.GONE);
                tvStickerItmQuote.setVisibility(View.GONE);
                ivSticker.setVisibility(View.VISIBLE);
                // The frame time is multiplied by 1000 and truncated to long, so 1.5 becomes 1500
                // and 0.0004 becomes 0.
                ivSticker.setTimeDuration((long) (data.getSticker().getTimeFrame() * 1000));
                // The URL is trimmed of surrounding whitespace. Glide's disk cache keeps only the
                // decoded resource, not the source data.
                Glide.with(itemView.getContext())
                        .load(data.getSticker().getSticker().trim())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ivSticker);
            } else {
                // With neither sticker present, all three content views are hidden, leaving the
                // row without sticker content.
                groupStickerItmQuote.setVisibility(View.GONE);
                tvStickerItmQuote.setVisibility(View.GONE);
                ivSticker.setVisibility(View.GONE);
            }
            bindSelectionMessage(data.isSelected(), data.isHasDelete());
        }
        setupReadStatusMsgRv(mUserReadMsgRv, data, data.getUserSeenV3s());
    }

    @Override
    public void onBindData(List<Object> data) {
        // An empty payload list means a full rebind through the base class. A non-empty list is
        // handled by its first item only, and nothing happens when that item is not a String.
        if (!data.isEmpty()) {
            if (data.get(0) instanceof String) {
                String action = (String) data.get(0);

                TextMessage textMessage = mAdapter.getItemPosition(getLayoutPosition());
                // Deletion swaps the row to removal text without rerunning the full bind, and
                // unlike the full bind it does not refresh the selection icon here.
                if (action.equals("PAYLOAD_DELETE_MESSAGE")) {
                    removeMsg();
                    tvStickerInItmRemove.setText(textMessage.getContent());
                } else if (action.equals("PAYLOAD_MULTIPLE_SELECTION_MESSAGE")) {
                    bindSelectionMessage(textMessage.isSelected(), textMessage.isHasDelete());
                } else if (action.equals("PAYLOAD_UPDATE_REACTION")) {
                    setupReactionRv(textMessage, mReactionRv, null);
                } else {
                    // Any other string payload is handed to the base class.
                    super.onBindData(data);
                }
            }
        } else
            super.onBindData(data);
    }

    /**
     * Shows only the removal text; callers set its content.
     */
    private void removeMsg() {
        tvStickerInItmRemove.setVisibility(View.VISIBLE);
        groupStickerItmQuote.setVisibility(View.GONE);
        ivSticker.setVisibility(View.GONE);
        tvStickerItmQuote.setVisibility(View.GONE);
    }

    private void bindSelectionMessage(boolean isChecked, boolean isMessageDeleted) {
        // The icon shows only in multi-selection mode and never for a deleted message. Otherwise
        // it is hidden, so turning selection mode off and rebinding removes it.
        if (mAdapter.isEnableMultipleSelection() && !isMessageDeleted) {
            if (isChecked)
                ivMessageSelection.setImageResource(R.drawable.ic_internal_checked);
            else
                ivMessageSelection.setImageResource(R.drawable.ic_internal_uncheck);
            ivMessageSelection.setVisibility(View.VISIBLE);
        } else
            ivMessageSelection.setVisibility(View.GONE);
    }

    /**
     * A null or deleted message is ignored. Otherwise its selected flag is inverted and the icon is
     * redrawn. Callers notify the listener.
     */
    private void handleSelectionMessage(TextMessage textMessage) {
        if (textMessage != null && !textMessage.isHasDelete()) {
            boolean isChecked = !textMessage.isSelected();
            textMessage.setSelected(isChecked);
            bindSelectionMessage(isChecked, textMessage.isHasDelete());
        }
    }

    /** The builder with the search key marked, as the newer rows mark it. */
    private SpannableStringBuilder highlightText(SpannableStringBuilder builder, String keySearch) {
        if (android.text.TextUtils.isEmpty(keySearch)) return builder;
        return new com.example.gchat.utils.TextUtils().highlightIndexes(keySearch, builder, android.graphics.Color.YELLOW, android.graphics.Color.BLACK);
    }
}
