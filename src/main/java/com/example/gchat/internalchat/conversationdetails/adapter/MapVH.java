/*
 * Binds a map message row. A deleted message shows only the removal text. Otherwise the row shows
 * the map container, a caption for forwarded locations, reactions, and a map image taken from
 * metadata. onBindData(TextMessage) does the full bind. A payload update re-applies only the
 * deleted state, reactions and image. MapInVH and MapOutVH add avatar handling on top.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.facebook.drawee.view.SimpleDraweeView;

import gcall.ghtk.vn.FrescoHelper;

import java.util.List;

public class MapVH extends MessageBaseVH {

    @BindView(R.id.avatar_sender_ci)
    SimpleDraweeView ivAvatar;

    @BindView(R.id.map)
    SimpleDraweeView map;
    @BindView(R.id.error_iv)
    View viewError;
    @BindView(R.id.shop_name_tv)
    TextView tvName;

    @BindView(R.id.reaction_rv)
    RecyclerView mReactionRv;

    @BindView(R.id.ll_view_location_detail)
    LinearLayout llViewLocationDetail;

    /**
     * Remove View
     */
    @BindView(R.id.map_container_ll)
    View mMapContainerLl;
    @BindView(R.id.map_container_content_ll)
    View mMapContainerContentLl;
    @BindView(R.id.remove_message_tv)
    TextView mRemoveViewTV;

    @BindView(R.id.quote_des_container_ll)
    View mQuoteDesContainerLl;
    @BindView(R.id.quote_des_tv)
    TextView mQuoteDesTv;
    @BindView(R.id.quote_des_iv)
    ImageView mQuoteDesIv;

    @BindView(R.id.bookmark_iv)
    View mBookmarkIv;

    String latitude = "0", longitude = "";

    public MapVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void onBindData(TextMessage messageGChatObj) {
        super.onBindData(messageGChatObj);

        showTimelineView(messageGChatObj);


        // The deleted flag decides which of the two containers is visible, so rebinding a reused
        // holder always resets both.
        if (messageGChatObj.isHasDelete()) {
            mRemoveViewTV.setVisibility(View.VISIBLE);
            mMapContainerLl.setVisibility(View.GONE);
        } else {
            mRemoveViewTV.setVisibility(View.GONE);
            mMapContainerLl.setVisibility(View.VISIBLE);

            if (messageGChatObj.getMsgType().equalsIgnoreCase("forward_message")) {
                mQuoteDesContainerLl.setVisibility(View.VISIBLE);
                // Messages from the current user or current shop get a fixed caption. Others get
                // the sender's full name plus a suffix, so getSender must be non-null for those.
                if (messageGChatObj.isCurrentUser() || messageGChatObj.isCurrentShop()) {
                    mQuoteDesTv.setText("Bạn đã chuyển tiếp 1 vị trí");
                } else {
                    String senderName = messageGChatObj.getSender().getFullname();
                    mQuoteDesTv.setText(senderName.concat(" đã chuyển tiếp một vị trí"));
                }
            } else mQuoteDesContainerLl.setVisibility(View.GONE);

            setupReactionRv(messageGChatObj, mReactionRv, null);
        }
        // Runs for deleted and live messages alike. The last flag is true only for the MSG_MAP_OUT
        // type.
        showMessageAction(messageGChatObj, mMapContainerContentLl, mMapContainerContentLl, false, messageGChatObj.getType() == TypeMessage.MSG_MAP_OUT);

        // Runs even for deleted messages, loading the image into the hidden container.
        bindData(messageGChatObj);
    }

    /**
     * Only the first payload is checked, so the list must not be empty. The preview-link update
     * reads the message again from the adapter at the current position; any other payload goes to
     * the base class.
     */
    @Override
    public void onBindData(List<Object> payloads) {
        if (payloads.get(0) instanceof String && payloads.get(0).equals("PAYLOAD_UPDATE_MESSAGE_PREVIEW_LINK_API")) {
            TextMessage message = mAdapter.getItemPosition(getLayoutPosition());
            if (message.isHasDelete()) {
                mMapContainerLl.setVisibility(View.GONE);
                mRemoveViewTV.setVisibility(View.VISIBLE);
            } else {
                mMapContainerLl.setVisibility(View.VISIBLE);
                mRemoveViewTV.setVisibility(View.GONE);
                setupReactionRv(message, mReactionRv, null);
                bindData(message);
            }
        } else {
            super.onBindData(payloads);
        }
    }

    /**
     * A forwarded message with a quote takes its URL from the quote's metadata. Any other message,
     * including a forward without a quote, uses its own metadata. getImageUrl must be non-null,
     * and the URL stays empty when there is no metadata.
     */
    private void bindData(TextMessage messageGChatObj) {
        String imageMapUrl = "";
        if (messageGChatObj.getMsgType().equalsIgnoreCase("forward_message") && messageGChatObj.getMessageQuote() != null) {
            if (messageGChatObj.getMessageQuote().getMetaData() != null) {
                if (!messageGChatObj.getMessageQuote().getMetaData().getImageUrl().isEmpty()) {
                    imageMapUrl = messageGChatObj.getMessageQuote().getMetaData().getImageUrl();
                }
            }
        } else {
            if (messageGChatObj.getMetaData() != null) {
                if (!messageGChatObj.getMetaData().getImageUrl().isEmpty()) {
                    imageMapUrl = messageGChatObj.getMetaData().getImageUrl();
                }
            }
        }

        FrescoHelper.loadUrl(imageMapUrl, map, 1.0F, 260);
    }
}
