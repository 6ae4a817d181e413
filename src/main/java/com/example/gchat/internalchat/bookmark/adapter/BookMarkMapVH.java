/*
 * Binds a bookmarked location message. The map container is shown or swapped for a removal label,
 * forwarded messages get a caption, and the map image comes from message metadata. For a forwarded
 * message that has a quote, the image comes from the quoted message's metadata; otherwise it comes
 * from the message's own metadata.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.data.local.BookMark;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.facebook.drawee.view.SimpleDraweeView;

import gcall.ghtk.vn.FrescoHelper;

public class BookMarkMapVH extends BookMarkVH {

    @BindView(5964)
    SimpleDraweeView map;

    @BindView(4878)
    View viewError;

    String latitude = "0";
    String longitude = "";

    @BindView(6352)
    RecyclerView mReactionRv;

    @BindView(5925)
    LinearLayout llViewLocationDetail;

    @BindView(5968)
    View mMapContainerLl;
    @BindView(5967)
    View mMapContainerContentLl;

    @BindView(6368)
    TextView mRemoveViewTV;

    @BindView(6304)
    View mQuoteDesContainerLl;

    @BindView(6306)
    TextView mQuoteDesTv;

    @BindView(6305)
    ImageView mQuoteDesIv;

    public BookMarkMapVH(View view, BookMarkAdapter adapter) {
        super(view, adapter);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onBindData(BookMark bookMark) {
        super.onBindData(bookMark);
        TextMessage message = bookMark.getTextMessage();
        if (message.isHasDelete()) {
            mRemoveViewTV.setVisibility(View.VISIBLE);
            mMapContainerLl.setVisibility(View.GONE);
        } else {
            mRemoveViewTV.setVisibility(View.GONE);
            mMapContainerLl.setVisibility(View.VISIBLE);

            // The type comparison ignores case and requires a non-null msg type. If the current
            // user or shop is the sender, the caption is fixed text. Otherwise it is the sender's
            // full name followed by fixed text, which requires a non-null sender.
            if (message.getMsgType().equalsIgnoreCase("forward_message")) {
                mQuoteDesContainerLl.setVisibility(View.VISIBLE);
                if (message.isCurrentUser() || message.isCurrentShop()) {
                    mQuoteDesTv.setText("Bạn đã chuyển tiếp 1 vị trí");
                } else {
                    mQuoteDesTv.setText(message.getSender().getFullname().concat(" đã chuyển tiếp một vị trí"));
                }
            } else {
                mQuoteDesContainerLl.setVisibility(View.GONE);
            }

            setupReactionRv(message, mReactionRv, null);
        }

        // This runs for deleted messages as well. The same content view is passed for both view
        // arguments, and the last argument is true only for MSG_MAP_OUT.
        showMessageAction(message, mMapContainerContentLl, mMapContainerContentLl, false, message.getType() == TypeMessage.MSG_MAP_OUT);
        // The map image is loaded even when the message is deleted and its container is hidden.
        bindData(message);
    }

    private void bindData(TextMessage message) {
        String urlMap;
        // A forwarded message with a null quote falls through to its own metadata. Missing
        // metadata or an empty URL gives "". When metadata exists, getImageUrl must not return
        // null, because isEmpty is called on it.
        if (message.getMsgType().equalsIgnoreCase("forward_message") && message.getMessageQuote() != null) {
            if (message.getMessageQuote().getMetaData() != null && !message.getMessageQuote().getMetaData().getImageUrl().isEmpty()) {
                urlMap = message.getMessageQuote().getMetaData().getImageUrl();
            } else {
                urlMap = "";
            }
        } else {
            if (message.getMetaData() != null && !message.getMetaData().getImageUrl().isEmpty()) {
                urlMap = message.getMetaData().getImageUrl();
            } else {
                urlMap = "";
            }
        }
        FrescoHelper.loadUrl(urlMap, map, 1.0f, 260);
    }
}
