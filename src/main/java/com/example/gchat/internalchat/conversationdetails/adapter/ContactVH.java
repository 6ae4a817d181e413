/*
 * Shows a shared contact card in a conversation's message list and sends call and chat taps for
 * that contact to the adapter's action listener. The constructor wires the two buttons once.
 * onBindData runs on each bind: it either swaps the card for a removed-message label, or fills in
 * the contact's name and avatar and then hands off to the base holder for message actions and
 * reactions.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;

import gcall.ghtk.vn.GlideHelper;

public class ContactVH extends MessageBaseVH {


    @BindView(7123)
    TextView tvCall;

    @BindView(7124)
    TextView tvChat;

    @BindView(7125)
    TextView tvName;

    @BindView(5684)
    ImageView ivAvatar;


    @BindView(6368)
    TextView tvRemoveMsg;

    @BindView(4297)
    View mBookmarkIv;

    @BindView(6352)
    RecyclerView mReactionRv;


    @BindView(5905)
    View vContainer;

    /**
     * Set on each bind of a message that is not deleted, and read by both click handlers at tap
     * time, so a recycled holder acts on the contact it currently shows.
     */
    private UserDTO userDTO;


    public ContactVH(View itemView, MessageAdapter messageAdapter) {
        super(itemView, messageAdapter);
        ButterKnife.bind(this, itemView);

        tvCall.setOnClickListener(v -> {
            mAdapter.getActionListConversation().callUser(userDTO);
        });
        tvChat.setOnClickListener(v -> {
            mAdapter.getActionListConversation().chatUser(userDTO);
        });

    }


    @Override
    protected void onBindData(TextMessage textMessage) {
        super.onBindData(textMessage);
        if (textMessage.isHasDelete()) {
            tvRemoveMsg.setVisibility(View.VISIBLE);
            vContainer.setVisibility(View.GONE);
        } else {
            tvRemoveMsg.setVisibility(View.GONE);
            vContainer.setVisibility(View.VISIBLE);
            // A quoted message carries its contact inside the quote, so the quote's contact wins
            // over the message's own.
            if (textMessage.getMessageQuote() != null) {
                userDTO = textMessage.getMessageQuote().getContactShare();
            } else {
                userDTO = textMessage.getContactShare();
            }
            tvName.setText(userDTO.getFullname());
            GlideHelper.loadAvatar(userDTO.getAvatar(), ivAvatar);
            TextMessage message = mAdapter.getItemPosition(getLayoutPosition());
            // The final argument is true only for MSG_CONTACT_OUT messages. The message passed
            // here is looked up again from the adapter by this holder's current layout position,
            // not taken from the bound argument.
            showMessageAction(message, vContainer, vContainer, false, textMessage.getType() == TypeMessage.MSG_CONTACT_OUT);
            setupReactionRv(textMessage, mReactionRv, null);

        }


    }


}
