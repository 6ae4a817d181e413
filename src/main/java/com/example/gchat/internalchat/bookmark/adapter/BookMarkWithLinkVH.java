/*
 * Shows a bookmarked text message with an optional link-preview card, inflated from a ViewStub the
 * first time a message with link metadata is bound. A full bind goes through onBindData(BookMark)
 * after the parent's bind. A payload equal to PAYLOAD_UPDATE_MESSAGE_PREVIEW_LINK_API refreshes
 * only the card from the adapter's current item, and any other payload goes to the parent. Both
 * paths fill the URL, description, title and images through the same load helpers, which read the
 * shared mPreviewLinkMsgViewStub, so that field must be set before any helper runs.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.data.local.BookMark;
import com.example.gchat.internalchat.conversationdetails.LinkMovementMethodOverride;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.example.gchat.utils.previewlink.MetaData;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.utils.StringUtils;

import gcall.ghtk.vn.FrescoHelper;

import java.util.List;

public class BookMarkWithLinkVH extends BookMarkVH {
    /**
     * After inflation, setVisibility on this stub is applied to the inflated view, which is how
     * the card is shown and hidden on later binds.
     */
    @BindView(R.id.preview_link_msg_view_stub)
    ViewStub mPreviewLinkMsgVs;

    /**
     * Null until the first bind that needs the card, then reused for every later bind of this
     * holder, because a ViewStub inflates only once.
     */
    PreviewLinkMsgViewStub mPreviewLinkMsgViewStub;

    public BookMarkWithLinkVH(View itemView, BookMarkAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void onBindData(BookMark item) {
        super.onBindData(item);
        TextMessage msg = item.getTextMessage();
        // Without metadata the stub is hidden and not inflated; if an earlier item already
        // inflated it, hiding the stub hides that card.
        if(msg.getMetaData() == null) {
            mPreviewLinkMsgVs.setVisibility(View.GONE);
        } else {
            // Inflation comes before the deleted check, so a deleted message with metadata still
            // inflates the stub and then hides it.
            if(mPreviewLinkMsgViewStub == null) {
                mPreviewLinkMsgViewStub = new PreviewLinkMsgViewStub(mPreviewLinkMsgVs.inflate());
            }
            if(msg.isHasDelete()) {
                mPreviewLinkMsgVs.setVisibility(View.GONE);
                return;
            }

            mPreviewLinkMsgVs.setVisibility(View.VISIBLE);
            // vPreview is shown explicitly because the payload path may have set it GONE on this
            // recycled holder.
            mPreviewLinkMsgViewStub.vPreview.setVisibility(View.VISIBLE);
            // Short clicks on the card reach the adapter's item-selected listener through this
            // touch listener.
            setupTouchPreviewLink(msg);
            String url = msg.getFirstLink();
            mPreviewLinkMsgViewStub.tvPreviewLinkUrl.setText(url);

            loadDes(msg.getMetaData());

            loadTitle(msg.getMetaData());

            mPreviewLinkMsgViewStub.vPreview.setOnClickListener(v -> {
            });
            // The outgoing flag only picks the colour of the card background inside loadThumb.
            loadThumb(msg.getMetaData(), msg.getType() == TypeMessage.TEXT_MSG_OUT);
        }
    }

    /**
     * Installs a touch listener on the card that forwards a short click to the adapter's
     * item-selected listener with this message, while a long press does nothing. It returns early
     * if the card has not been inflated.
     */
    private void setupTouchPreviewLink(TextMessage msg) {
        if(mPreviewLinkMsgViewStub == null) {
            return;
        }
        LinkMovementMethodOverride linkMovementMethod = new LinkMovementMethodOverride();
        linkMovementMethod.setOnLinkSelectEventListener(new LinkMovementMethodOverride.OnLinkSelectEventListener() {
            @Override
            public void onShortClick() {
                if (mAdapter.getOnItemSelectedListener() != null) {
                    mAdapter.getOnItemSelectedListener().onItemSelected(msg);
                }
            }

            @Override
            public void onLinkLongPress() {
            }
        });
        mPreviewLinkMsgViewStub.vPreview.setOnTouchListener(linkMovementMethod);
    }

    @Override
    public void onBindData(List<Object> payloads) {
        // The payload list must be non-empty, since its first element is read directly, and only
        // that first element decides the path.
        if (payloads.get(0) instanceof String && payloads.get(0).equals("PAYLOAD_UPDATE_MESSAGE_PREVIEW_LINK_API")) {
            if (mPreviewLinkMsgViewStub == null) {
                mPreviewLinkMsgViewStub = new PreviewLinkMsgViewStub(mPreviewLinkMsgVs.inflate());
            }
            // The message is re-read from the adapter at the holder's layout position, so it
            // reflects the adapter's current data rather than the item from the last full bind.
            BookMark bookMark = this.mAdapter.getItemPosition(this.getLayoutPosition());
            TextMessage textMessage = bookMark.getTextMessage();

            // Here only vPreview is hidden and the stub's own visibility is left as it was, unlike
            // the full bind.
            if (textMessage.getMetaData() == null || textMessage.isHasDelete()) {
                mPreviewLinkMsgViewStub.vPreview.setVisibility(View.GONE);
            } else {
                mPreviewLinkMsgVs.setVisibility(View.VISIBLE);
                mPreviewLinkMsgViewStub.vPreview.setVisibility(View.VISIBLE);

                String url = textMessage.getFirstLink();
                mPreviewLinkMsgViewStub.tvPreviewLinkUrl.setText(url);

                loadDes(textMessage.getMetaData());

                loadTitle(textMessage.getMetaData());

                // On this path selection comes from a click listener rather than the touch
                // listener used by the full bind.
                mPreviewLinkMsgViewStub.vPreview.setOnClickListener(v -> {
                    if (mAdapter.getOnItemSelectedListener() != null) {
                        mAdapter.getOnItemSelectedListener().onItemSelected(textMessage);
                    }
                });
                loadThumb(textMessage.getMetaData(), textMessage.getType() == TypeMessage.TEXT_MSG_OUT);
            }
        }
        else {
            super.onBindData(payloads);
        }
    }

    protected boolean isOnlyLink(String url) {
        return !url.contains(" ") && !url.contains("\n") && url.startsWith("https://");
    }

    /**
     * Loads the images, then picks the card background. With no image, or an image equal to the
     * favicon, it uses a plain rounded background in the outgoing or incoming colour. Otherwise it
     * uses a fully rounded background when the icon is visible, or one rounded only at the bottom
     * when it is not. With null metadata it only hides the thumbnail.
     */
    private void loadThumb(MetaData metaData, boolean isOutgoing) {
        if(metaData != null) {
            getImageUrl(metaData.getUrl(), metaData.getImageUrl(), metaData.getFavIcon());
            if(StringUtils.isEmpty(metaData.getImageUrl()) || metaData.getImageUrl().equals(metaData.getFavIcon())) {
                mPreviewLinkMsgViewStub.vContent.setBackgroundResource(isOutgoing ? R.drawable.bg_green_radius_5dp : R.drawable.bg_gray_radius_5dp);
            } else {
                // This relies on getImageUrl, called just above, having already set the icon
                // visibility for this metadata.
                if(mPreviewLinkMsgViewStub.ivPreviewLinkIcon.getVisibility() == View.VISIBLE) {
                    mPreviewLinkMsgViewStub.vContent.setBackgroundResource(isOutgoing ? R.drawable.shape_bg_color_green_corner_5 : R.drawable.shape_bg_color_white_corner_5);
                } else {
                    mPreviewLinkMsgViewStub.vContent.setBackgroundResource(isOutgoing ? R.drawable.bg_green_bottom_left_right_radius_5dp : R.drawable.bg_white_bottom_left_right_radius_5dp);
                }
            }
        } else {
            mPreviewLinkMsgViewStub.ivPreviewLinkThumb.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the description only when it is non-null and non-empty; otherwise the view is hidden,
     * so text left from a recycled item does not stay visible.
     */
    private void loadDes(MetaData metaData) {
        // des
        if(metaData != null && metaData.getDescription() != null && !metaData.getDescription().isEmpty()) {
            mPreviewLinkMsgViewStub.tvPreviewLinkDes.setVisibility(View.VISIBLE);
            mPreviewLinkMsgViewStub.tvPreviewLinkDes.setText(metaData.getDescription());
        } else {
            mPreviewLinkMsgViewStub.tvPreviewLinkDes.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same rule as loadDes, here to the title.
     */
    private void loadTitle(MetaData metaData) {
        // title
        if(metaData != null && metaData.getTitle() != null && !metaData.getTitle().isEmpty()) {
            mPreviewLinkMsgViewStub.tvPreviewLinkTitle.setVisibility(View.VISIBLE);
            mPreviewLinkMsgViewStub.tvPreviewLinkTitle.setText(metaData.getTitle());
        } else {
            mPreviewLinkMsgViewStub.tvPreviewLinkTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Decides which of the thumbnail and the icon to show. A URL containing the docs host with an
     * empty image gets a fixed fallback thumbnail, plus the icon if one is present. An image equal
     * to the icon shows only the icon. Otherwise each is shown when non-empty and hidden when
     * empty. originUrl must be non-null because contains is called on it.
     */
    private void getImageUrl(String originUrl, String imageUrl, String icon) {
        // get image thumb link
        if(originUrl.contains("docs.google.com") && imageUrl.isEmpty()) {
            FrescoHelper.loadImageWithError("https://d1y2qj23ol72q6.cloudfront.net/2019/03/63281c2d-2454-4efe-94e9-acfec62ca40a_GoogleLogo.jpg", mPreviewLinkMsgViewStub.ivPreviewLinkThumb);
            if(!icon.isEmpty()) {
                mPreviewLinkMsgViewStub.ivPreviewLinkIcon.setVisibility(View.VISIBLE);
                FrescoHelper.loadImageWithError(icon, mPreviewLinkMsgViewStub.ivPreviewLinkIcon);
            }
        } else if (!StringUtils.isEmpty(imageUrl) && imageUrl.equals(icon)) {
            mPreviewLinkMsgViewStub.ivPreviewLinkThumb.setVisibility(View.GONE);
            mPreviewLinkMsgViewStub.ivPreviewLinkIcon.setVisibility(View.VISIBLE);
            FrescoHelper.loadImageWithError(icon, mPreviewLinkMsgViewStub.ivPreviewLinkIcon);
        } else {
            // For example, image "a.png" with icon "" shows the thumbnail and hides the icon.
            if (StringUtils.isEmpty(imageUrl)) {
                mPreviewLinkMsgViewStub.ivPreviewLinkThumb.setVisibility(View.GONE);
            } else {
                mPreviewLinkMsgViewStub.ivPreviewLinkThumb.setVisibility(View.VISIBLE);
                FrescoHelper.loadImageWithError(imageUrl, mPreviewLinkMsgViewStub.ivPreviewLinkThumb);
            }
            // icon
            if (!StringUtils.isEmpty(icon)) {
                mPreviewLinkMsgViewStub.ivPreviewLinkIcon.setVisibility(View.VISIBLE);
                FrescoHelper.loadImageWithError(icon, mPreviewLinkMsgViewStub.ivPreviewLinkIcon);
            } else {
                mPreviewLinkMsgViewStub.ivPreviewLinkIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the inflated card's views; the constructor binds them by id from the view returned by
     * inflate.
     */
    public static class PreviewLinkMsgViewStub {
        @BindView(R.id.iv_msg_itm_preview_link_thumb)
        SimpleDraweeView ivPreviewLinkThumb;
        @BindView(R.id.iv_msg_itm_preview_link_icon)
        SimpleDraweeView ivPreviewLinkIcon;
        @BindView(R.id.tv_msg_itm_preview_link_title)
        TextView tvPreviewLinkTitle;
        @BindView(R.id.tv_msg_itm_preview_link_des)
        TextView tvPreviewLinkDes;
        @BindView(R.id.tv_msg_itm_preview_link_url)
        TextView tvPreviewLinkUrl;
        @BindView(R.id.rl_msg_itm_preview_link)
        View vPreview;
        @BindView(R.id.ll_msg_itm_preview_link)
        View vContent;

        public PreviewLinkMsgViewStub(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
