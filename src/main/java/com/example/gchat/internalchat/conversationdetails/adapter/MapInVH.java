/*
 * Binds an incoming map row: MapVH does the shared binding, then the sender's avatar and name are
 * shown only on the last message of a same-day run from one sender.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.utils.TimeUtils;

import gcall.ghtk.vn.FrescoHelper;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

class MapInVH extends MapVH {

    public MapInVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBindData(TextMessage message) {
        super.onBindData(message);
        setAvatar(message);
    }

    /**
     * The position check makes the +1 lookup safe, and at the last row the else branch runs. The
     * avatar becomes INVISIBLE so the bubble keeps its indent, while the name becomes GONE.
     */
    private void setAvatar(TextMessage message) {
        if (getLayoutPosition() < mAdapter.getData().size() - 1
                && mAdapter.getItemPosition(getLayoutPosition() + 1).getIdSender().equals(message.getIdSender())
                && !TimeUtils.isDifferentDay(message.getTimeLeft(), mAdapter.getItemPosition(getLayoutPosition() + 1).getTimeLeft())) {
            ivAvatar.setVisibility(View.INVISIBLE);
            tvName.setVisibility(View.GONE);
        } else {
            ivAvatar.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            FrescoHelper.loadAvatarWithSize(
                    message.getSender() != null ? message.getSender().getAvatar() : null,
                    ivAvatar,
                    itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50),
                    R.drawable.unknown_avatar);
            // A tap logs the action, then asks the adapter's listener, if one is set, to show the
            // sender's profile.
            ivAvatar.setOnClickListener(v -> {
                OnSingleClickListener.addActionLog(v, 2, "chat_sender_info");

                if (mAdapter.getActionListConversation() != null)
                    mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.SHOW_PROFILE,
                            getLayoutPosition(), message);
            });
            // A null sender gives an empty name. When the time preference is on, ", " and the
            // message time are appended.
            String name = message.getSender() != null ? message.getSender().getFullname() : "";
            if (SharedPrefGChat.getIsShowTime()) {
                String content = name.concat(", ").concat(TimeUtils.getMessageTimeLeft(message.getTimeLeft()));
                tvName.setText(content);
            } else {
                tvName.setText(name);
            }
        }

    }
}
