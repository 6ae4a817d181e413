/*
 * Binds a bookmarked shared-contact message. A deleted message shows only the removal label.
 * Otherwise the contact card shows the contact's name, avatar and reactions. The contact comes
 * from the quoted message when there is a quote, and from the message itself otherwise. Tapping
 * the card passes the message to the adapter's selection listener.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.data.local.BookMark;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;

import gcall.ghtk.vn.GlideHelper;

public class BookMarkContactVH extends BookMarkVH {


    @BindView(5684)
    ImageView ivAvatar;

    @BindView(7125)
    TextView tvName;

    @BindView(7124)
    TextView tvChat;

    @BindView(7123)
    TextView tvCall;

    @BindView(5905)
    View vContainer;

    @BindView(6352)
    RecyclerView mReactionRv;

    @BindView(6368)
    TextView tvRemoveMsg;
    private UserDTO userDTO;

    public BookMarkContactVH(View view, BookMarkAdapter adapter) {
        super(view, adapter);
        // Fills the @BindView fields through BookMarkContactVH_ViewBinding.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onBindData(BookMark bookMark) {
        super.onBindData(bookMark);

        TextMessage message = null;

        message = bookMark.getTextMessage();


        // message is assigned twice, so it cannot be captured by the anonymous listener, and this
        // copy can. The listener is reset on every bind so that a recycled holder reports its
        // current message.
        TextMessage finalMessage = message;
        vContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is looked up at click time, and a null listener simply ignores the
                // tap.
                if (mAdapter.getOnItemSelectedListener() != null) {
                    mAdapter.getOnItemSelectedListener().onItemSelected(finalMessage);
                }
            }
        });

        // In the deleted branch, userDTO and the reaction list are not updated, so they keep
        // whatever the previous bind left.
        if (message.isHasDelete()) {
            tvRemoveMsg.setVisibility(View.VISIBLE);
            vContainer.setVisibility(View.GONE);
        } else {
            tvRemoveMsg.setVisibility(View.GONE);
            vContainer.setVisibility(View.VISIBLE);
            if (message.getMessageQuote() != null) {
                userDTO = message.getMessageQuote().getContactShare();
            } else {
                userDTO = message.getContactShare();
            }


            // This assumes the chosen message has a non-null shared contact. tvChat and tvCall are
            // not set here.
            tvName.setText(userDTO.getFullname());
            GlideHelper.loadAvatar(userDTO.getAvatar(), ivAvatar);
            setupReactionRv(message, mReactionRv, null);
        }
    }
}
