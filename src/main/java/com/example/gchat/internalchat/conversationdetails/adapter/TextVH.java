package com.example.gchat.internalchat.conversationdetails.adapter;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;

/**
 * A text message row: the text with its order codes, links and mentions made clickable (built by
 * the base row), the readers, and the parts each side places on its own (time, sender, bubble).
 */
abstract class TextVH extends MessageWithLinkVH {
    @BindView(R.id.body_view_message)
    View mBodyMessage;
    @BindView(R.id.content_message_tv)
    TextView mContentMessageTv;
    @BindView(R.id.remove_message_tv)
    TextView mRemoveMessageTv;
    @BindView(R.id.reaction_rv)
    RecyclerView mReactionRv;

    public TextVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void onBindData(TextMessage data) {
        super.onBindData(data);
        // A deleted message shows only the removal text.
        mRemoveMessageTv.setVisibility(data.isHasDelete() ? View.VISIBLE : View.GONE);
        mContentMessageTv.setText(strBuilder);
        mContentMessageTv.setMovementMethod(LinkMovementMethod.getInstance());
        setTime(data);
        showBodyMessage(data, data.getContent());
        setupReadStatusMsgRv(mUserReadMsgRv, data, data.getUserSeenV3s());
    }

    /** Time, sender name and avatar, as each side shows them. */
    abstract void setTime(TextMessage data);

    /** The bubble, or the link preview in its place. */
    abstract void showBodyMessage(TextMessage data, String txtMsg);
}
