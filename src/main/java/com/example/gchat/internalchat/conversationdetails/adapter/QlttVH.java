/*
 * Binds a Qltt message row: HTML content, the sender avatar, and an order count read from the
 * "count_package" field of the message's JSON description. Three tappable rows hand the message at
 * the tapped position to the adapter's conversation action listener. Whether the shop notification
 * row and its divider show is decided once, in the constructor, from the stored current user's
 * group id.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.data.remote.mapper.GMappers;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.bradenex.orderprocess.view.AvatarView;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class QlttVH extends MessageBaseVH {
    @BindView(R2.id.content_tv)
    TextView mContentTv;
    @BindView(R2.id.avatar_sender_ci)
    AvatarView ivAvatar;
    @BindView(R2.id.listOrderRl)
    View listOrderRl;
    @BindView(R2.id.qltt_order_tv)
    TextView mQlttOrderTv;
    @BindView(R2.id.reportImageRl)
    View reportImageRl;
    @BindView(R2.id.vMessageQlttItmDividerReportImage)
    View dividerReportImage;
    @BindView(R2.id.shopNotificationRl)
    View showNotficationRl;

    /**
     * User parsed from stored preferences in the constructor; only its group id is used.
     */
    private UserDTO author;

    /**
     * The sender is dereferenced without a null check, so each bound message must carry one.
     */
    @Override
    protected void onBindData(TextMessage data) {
        super.onBindData(data);

        ivAvatar.setAvatar(data.getSender().getAvatar(), data.getSender().getFullname());

        // FROM_HTML_MODE_LEGACY exists from API 24; older releases use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mContentTv.setText(Html.fromHtml(data.getContent(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mContentTv.setText(Html.fromHtml(data.getContent()));
        }

        // Cleared first, so a recycled holder never keeps the previous message's count when the
        // description is null or not valid JSON; parse errors only print a stack trace.
        mQlttOrderTv.setText("");
        if (data.getDesString() != null) {
            try {
                JSONObject desJson = new JSONObject(data.getDesString());
                mQlttOrderTv.setText(String.format(itemView.getResources().getString(R.string.qltt_order_format), JSONUtils.getStringFromJSON("count_package", desJson)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public QlttVH(View view, MessageAdapter messageAdapter) {
        super(view, messageAdapter);
        // Views must be bound before the listeners below, because the annotated fields are null
        // until then.
        ButterKnife.bind(this, itemView);
        listOrderRl.setOnClickListener(v -> {
            // Each click looks up the message by the layout position at tap time rather than
            // keeping the bound item.
            TextMessage item = messageAdapter.getItemPosition(getLayoutPosition());
            mAdapter.getActionListConversation().showListQlttOrder(item);
        });
        reportImageRl.setOnClickListener(v -> {
            TextMessage item = messageAdapter.getItemPosition(getLayoutPosition());
            mAdapter.getActionListConversation().showListReportImage(item);
        });
        showNotficationRl.setOnClickListener(v -> {
            TextMessage item = messageAdapter.getItemPosition(getLayoutPosition());
            try {
                // The notification tap re-parses the description, refreshes the count text and
                // passes the "session_id" value along; invalid JSON stops it before the listener
                // is called.
                JSONObject mDesString = new JSONObject(item.getDesString());
                mQlttOrderTv.setText(String.format(itemView.getResources().getString(R.string.qltt_order_format), JSONUtils.getStringFromJSON("count_package", mDesString)));
                String sessionId = JSONUtils.getStringFromJSON("session_id", mDesString);
                mAdapter.getActionListConversation().showNotificationShop(item, sessionId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        String mCurrentUser = SharedPrefGChat.getCurrentUserInfor();
        author = GMappers.INSTANCE.convertJsonToUserDto(mCurrentUser);
        // Group id 4 shows the notification row and divider and gives the report row the bg_chat
        // color; any other or missing group hides both and gives the report row the rounded bottom
        // background. This runs per holder, not per bind, so a change of stored user affects only
        // holders created afterwards.
        if (author != null && author.getGroupId() != null && author.getGroupId() == 4) {
            showNotficationRl.setVisibility(View.VISIBLE);
            dividerReportImage.setVisibility(View.VISIBLE);
            reportImageRl.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.bg_chat));
        } else {
            showNotficationRl.setVisibility(View.GONE);
            dividerReportImage.setVisibility(View.GONE);
            reportImageRl.setBackgroundResource(R.drawable.bg_gray_corner_bottom_left_and_right);
        }
    }

}
