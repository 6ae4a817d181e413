/*
 * Incoming contact message row that adds the sender's avatar and name label on top of ContactVH's
 * contact rendering. A full bind shows or hides these according to isShowAvatarSender. Tapping the
 * avatar logs the action and asks the adapter's listener to show the sender's profile.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.utils.TimeUtils;

import gcall.ghtk.vn.FrescoHelper;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

class ContactInVH extends ContactVH {
    @BindView(R2.id.avatar_sender_ci)
    SimpleDraweeView ivAvatarSender;
    @BindView(R2.id.shop_name_tv)
    TextView tvNameSender;

    public ContactInVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        // Binds this subclass's extra views so the listener below can be attached to the avatar.
        ButterKnife.bind(this, itemView);
        // Set once at construction. The item is looked up by layout position at tap time, so a
        // recycled row reports its current message.
        ivAvatarSender.setOnClickListener(v -> {
            // The tap is logged before the listener check, so it is recorded even when no listener
            // is set.
            OnSingleClickListener.addActionLog(v, 2, "chat_sender_info");
            if(mAdapter.getActionListConversation() != null){
                mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.SHOW_PROFILE, getLayoutPosition(), mAdapter.getItemPosition(getLayoutPosition()));
            }
        });
    }

    @Override
    protected void onBindData(TextMessage item) {
        super.onBindData(item);
        if(isShowAvatarSender(item)) {
            ivAvatarSender.setVisibility(View.VISIBLE);
            tvNameSender.setVisibility(View.VISIBLE);

            // Uses unknown_avatar when the sender has no avatar or the sender itself is null.
            FrescoHelper.loadAvatarWithSize(item.getSender() != null ? item.getSender().getAvatar() : null, ivAvatarSender, itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50), R.drawable.unknown_avatar);

            String name = item.getSender() != null ? item.getSender().getFullname() : "";
            // With the show-time preference on, the label reads "<name>, <time>"; otherwise it is
            // just the name, which is empty for a null sender.
            String textName = SharedPrefGChat.getIsShowTime() ? name.concat(", ").concat(TimeUtils.getMessageTimeLeft(item.getTimeLeft())) : name;
            tvNameSender.setText(textName);
        }else{
            // INVISIBLE keeps the avatar's width so content stays aligned, while the name
            // collapses.
            ivAvatarSender.setVisibility(View.INVISIBLE);
            tvNameSender.setVisibility(View.GONE);
        }
    }
}
