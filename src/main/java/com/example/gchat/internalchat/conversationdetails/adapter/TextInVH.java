/*
 * Renders an incoming text message on top of TextVH. onBindData adds the sender's name (with the
 * time when the preference asks for it), an optional row of bot buttons and the reactions. setTime
 * compares the message with the item one layout position later to decide whether it starts a new
 * sender group, and hides the name and avatar for continuations. showBodyMessage picks between a
 * link-preview stub and the plain body. All three read shared state from MessageAdapter: its data
 * list, bot-button adapters cached by message id, and a shared view pool.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R2;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.example.gchat.utils.previewlink.MetaData;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.utils.TimeUtils;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

class TextInVH extends TextVH {

    @BindView(R2.id.shop_name_tv)
    TextView mShopNameTv;
    @BindView(R2.id.shop_name_clone_tv)
    TextView mShopNameCloneTv;
    @BindView(R2.id.avatar_cskh)
    SimpleDraweeView mAvatarCskh;
    @BindView(R2.id.bot_chat_rv)
    RecyclerView mBotChatRv;

    public TextInVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);

        // An avatar tap is logged first and then reported as SHOW_PROFILE with the layout position
        // and the item there, but only when the adapter has an action listener.
        mAvatarCskh.setOnClickListener(v -> {
            OnSingleClickListener.addActionLog(v, 2, "chat_sender_info");
            if(mAdapter.getActionListConversation() != null ){
                mAdapter.getActionListConversation().onAction( MessageAdapter.ActionTouch.SHOW_PROFILE,
                        getLayoutPosition(),mAdapter.getItemPosition(getLayoutPosition()));
            }
        });
    }

    @Override
    protected void onBindData(TextMessage data) {
        super.onBindData(data);
        // A null sender gives an empty name; with the time preference on, the name becomes "name,
        // time", or ", time" when the sender is missing.
        String shopName = data.getSender() != null ? data.getSender().getFullname() : "";
        if(SharedPrefGChat.getIsShowTime()) shopName = shopName.concat(", ")
                .concat(TimeUtils.getMessageTimeLeft(data.getTimeLeft()));
        mShopNameTv.setText(shopName);
        mShopNameCloneTv.setText(shopName);

        // The bot row needs a non-null DTO with at least one button; otherwise it is hidden, so a
        // recycled row does not keep old buttons.
        if (data.getBotContentDTO() != null && data.getBotContentDTO().getButtons() != null && data.getBotContentDTO().getButtons().size() > 0) {
            mBotChatRv.setVisibility(View.VISIBLE);
            BotChatAdapter adapter;
            // BotChatAdapters are cached in the MessageAdapter's map by message id, so rebinding
            // the same message reuses its adapter instead of building a new one each time.
            if(mAdapter.getBotChatAdapterHashMap().get(data.getId()) != null){
                adapter = mAdapter.getBotChatAdapterHashMap().get(data.getId());
            }else {
                adapter = new BotChatAdapter(data.getBotContentDTO().getButtons());
                mAdapter.getBotChatAdapterHashMap().put(data.getId(), adapter);
            }
            // A pool shared across rows lets every nested button list reuse the same button views.
            mBotChatRv.setRecycledViewPool(mAdapter.getRecycledViewPool());
            mBotChatRv.setAdapter(adapter);
        } else {
            mBotChatRv.setVisibility(View.GONE);
        }

        setupReactionRv(data, mReactionRv, null);
    }

    @Override
    void setTime(TextMessage data) {
        // Position p has a following item only when p <= size - 2; for example, with 10 items,
        // positions 0 to 8 compare with p + 1 and position 9 takes the else branch.
        if (getLayoutPosition() <= mAdapter.getData().size() - 2) {
            TextMessage previousMessage = mAdapter.getItemPosition(getLayoutPosition() + 1);
            // Same username, same day and same message type mark a continuation; getUsername() is
            // assumed non-null once both senders exist.
            if (data.getSender() != null && previousMessage.getSender() != null &&
                    data.getSender().getUsername().equals(previousMessage.getSender().getUsername()) &&
                    !TimeUtils.isDifferentDay(data.getTimeLeft(), previousMessage.getTimeLeft()) && data.getType() == previousMessage.getType()) {
                mShopNameTv.setVisibility(View.GONE);
                mShopNameCloneTv.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the avatar's space, so consecutive bubbles stay
                // aligned.
                mAvatarCskh.setVisibility(View.INVISIBLE);
            } else {
                mShopNameCloneTv.setVisibility(View.VISIBLE);
                // Direct conversations never show the sender name; other conversation types show
                // both name views.
                if ("direct".equals(data.getTypeConversation())) {
                    mShopNameTv.setVisibility(View.GONE);
                    mShopNameCloneTv.setVisibility(View.GONE);
                } else {
                    mShopNameTv.setVisibility(View.VISIBLE);
                    mShopNameCloneTv.setVisibility(View.VISIBLE);
                }
                mAvatarCskh.setVisibility(View.VISIBLE);
                // The avatar image is loaded only for the first message of a group.
                setSenderAvatar(data.getSender(), mAvatarCskh);
                
            }
        } else {
            // The item at the last position has no following item to compare with, so it is always
            // treated as the start of a group.
            if ("direct".equals(data.getTypeConversation())) {
                mShopNameTv.setVisibility(View.GONE);
            } else {
                mShopNameTv.setVisibility(View.VISIBLE);
            }
            mShopNameCloneTv.setVisibility("direct".equals(data.getTypeConversation()) ? View.GONE : View.VISIBLE);
            mAvatarCskh.setVisibility(View.VISIBLE);
            setSenderAvatar(data.getSender(), mAvatarCskh);
        }
        
        
    }

    @Override
    void showBodyMessage(TextMessage data, String txtMsg) {
        MetaData metaData = data.getMetaData();
        boolean isTrue = true;
        // 8 is the value of View.GONE.
        int goneVisibility = 8;

        // The preview is used only when link metadata exists and the text is nothing but a link;
        // the stub is inflated once and its holder kept, since a ViewStub can inflate only one
        // time.
        if (metaData != null && isOnlyLink(txtMsg)) {
            mBodyMessage.setVisibility(goneVisibility);
            if (mPreviewLinkMsgViewStub == null) {
                View previewLinkOutView = mPreviewLinkMsgVs.inflate();
                mPreviewLinkMsgViewStub = new MessageWithLinkVH.PreviewLinkMsgViewStub(previewLinkOutView);
            }
            mPreviewLinkMsgVs.setVisibility(View.VISIBLE);
            // The highlight goes on whichever view is showing; the last argument is true only for
            // TEXT_MSG_OUT.
            highLightMessage(mPreviewLinkMsgViewStub.vPreview, data.isHighLight(), data.getType() == TypeMessage.TEXT_MSG_OUT ? isTrue : false);
        } else {
            mPreviewLinkMsgVs.setVisibility(View.GONE);
            // A deleted message keeps its plain body hidden.
            mBodyMessage.setVisibility( !data.isHasDelete() ?View.VISIBLE : View.GONE);
            highLightMessage(mBodyMessage, data.isHighLight(), data.getType() == TypeMessage.TEXT_MSG_OUT ? isTrue : false);
        }
    }
}
