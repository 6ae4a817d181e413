/*
 * Binds an outgoing text row: TextVH's bind sets the text, readers and removal note, then calls
 * setTime and showBodyMessage here, which put the time below the bubble and choose between the
 * bubble and a link preview; reactions are bound after the base bind.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.utils.previewlink.MetaData;
import com.bradenex.utils.TimeUtils;

/**
 * Outgoing text row: the time under the bubble, no sender; a message that is only a link with
 * metadata shows the link preview in place of the bubble.
 */
class TextOutVH extends TextVH {

    @BindView(R.id.time_left_out_tv)
    TextView mTimeLeftOutTv;

    public TextOutVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBindData(TextMessage data) {
        super.onBindData(data);
        setupReactionRv(data, mReactionRv, null);
    }

    @Override
    void setTime(TextMessage data) {
        mTimeLeftOutTv.setText(TimeUtils.getMessageTimeLeft(data.getTimeLeft()));
    }

    @Override
    void showBodyMessage(TextMessage data, String txtMsg) {
        MetaData metaData = data.getMetaData();
        if (metaData != null && isOnlyLink(txtMsg)) {
            mBodyMessage.setVisibility(View.GONE);
            // A ViewStub can be inflated only once, so the preview holder is created on first use
            // and reused when the recycled row is bound again.
            if (mPreviewLinkMsgViewStub == null) {
                mPreviewLinkMsgViewStub = new MessageWithLinkVH.PreviewLinkMsgViewStub(mPreviewLinkMsgVs.inflate());
            }
            mPreviewLinkMsgVs.setVisibility(View.VISIBLE);
            highLightMessage(mPreviewLinkMsgViewStub.vPreview, data.isHighLight(), true);
        } else {
            // Hiding the preview matters when a recycled row last showed a link message; a deleted
            // message keeps the bubble hidden too.
            mPreviewLinkMsgVs.setVisibility(View.GONE);
            mBodyMessage.setVisibility(!data.isHasDelete() ? View.VISIBLE : View.GONE);
            highLightMessage(mBodyMessage, data.isHighLight(), true);
        }
    }
}
