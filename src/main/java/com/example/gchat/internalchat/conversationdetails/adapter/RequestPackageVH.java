/*
 * Renders a package-request chat message. The base bind runs first, followed by the timeline, an
 * order-preview list, the request text, the shop line, the body text, the sender avatar and name,
 * and the read-status list. Sender name and avatar are grouped by comparing this message with the
 * one at the next adapter position.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R2;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.utils.TimeUtils;
import com.bradenex.utils.itemtouchhelper.Extension;

import de.hdodenhof.circleimageview.CircleImageView;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

public class RequestPackageVH extends MessageBaseVH implements Extension {
    @BindView(R2.id.package_name_tv)
    TextView mPackageNameTv;
    @BindView(R2.id.shop_name_tv)
    TextView mShopNameTv;
    @BindView(R2.id.msg_tv)
    TextView mMsgTv;
    @BindView(R2.id.send_time_tv)
    TextView mSendTime;
    @BindView(R2.id.avatar_cskh_ci)
    CircleImageView mAvatarCskh;
    @BindView(R2.id.name_tv)
    TextView mShopNameInTV;
    @BindView(R2.id.item_container_ll)
    View mItemContainer;
    @BindView(R2.id.forward_left_iv)
    View mForwardLeftIv;
    @BindView(R2.id.list_preview_order)
    RecyclerView mListPreviewOrderGV;

    public RequestPackageVH(View binding, MessageAdapter adapter) {
        super(binding, adapter);
        ButterKnife.bind(this, binding);
        // Even an empty listener makes the avatar clickable, so taps on it are consumed here
        // instead of reaching the row.
        mAvatarCskh.setOnClickListener(v -> {
        });
    }


    @Override
    protected void onBindData(TextMessage msg) {
        super.onBindData(msg);
        showTimelineView(msg);
        setupTicketPreview(msg, mListPreviewOrderGV,true);
        mSendTime.setText(TimeUtils.covertTimeToTextChat(msg.getTimeLeft()));
        mPackageNameTv.setText(msg.getMsgDescDTO().getRequestText());
        // The shop line is filled only when a package description exists; otherwise it is
        // cleared.
        if (msg.getMsgDescDTO().getPackageDescObj() != null) {
            mShopNameTv.setText(msg.getSender().getFullname().concat(", ")
                    .concat(TimeUtils.covertTimeToTextChat(msg.getMsgDescDTO().getCreatedAt())));
        } else {
            mShopNameTv.setText("");
        }
        mMsgTv.setText(msg.getContent());
        setSenderAvatar(msg.getSender(),mAvatarCskh,msg.getTypeConversation());
        // A null sender gives an empty name, and the time is still appended to it when the time
        // setting is on.
        String senderName = msg.getSender() != null ? msg.getSender().getFullname() : "";
        if (SharedPrefGChat.getIsShowTime()) {
            senderName = senderName.concat(", ").concat(TimeUtils.getMessageTimeLeft(msg.getTimeLeft()));
        }
        mShopNameInTV.setText(senderName);
        // Only rows with a following item are compared: with 5 items, position 3 checks item 4,
        // while position 4 skips this block and keeps the visibility its view last had.
        if (getLayoutPosition() <= mAdapter.getData().size() - 2) {
            TextMessage preItemMessage = mAdapter.getItemPosition(getLayoutPosition() + 1);
            // The same username on the same day hides the name and makes the avatar INVISIBLE,
            // which keeps its layout space. Otherwise the avatar shows, and the name shows except
            // in direct conversations.
            if (msg.getSender() != null && preItemMessage.getSender() != null
                    && msg.getSender().getUsername().equals(preItemMessage.getSender().getUsername())
                    && !TimeUtils.isDifferentDay(msg.getTimeLeft(), preItemMessage.getTimeLeft())) {
                mShopNameInTV.setVisibility(View.GONE);
                mAvatarCskh.setVisibility(View.INVISIBLE);
            } else {
                if ("direct".equals(msg.getTypeConversation())){
                    mShopNameInTV.setVisibility(View.GONE);
                } else {
                    mShopNameInTV.setVisibility(View.VISIBLE);
                }
                mAvatarCskh.setVisibility(View.VISIBLE);
            }
        }
        // Looks up who has read this message in the adapter's map by message id; a missing entry
        // passes null.
        setupReadStatusMsgRv(mUserReadMsgRv, msg.getId(), mAdapter.getUserSeenMap().get(msg.getId()));
    }

    @Override
    public float getActionWidth() {
        return 0;
    }
}
