package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;

/**
 * A message row that can show a link preview: the preview layout sits in a ViewStub and is
 * inflated, once, the first time a message needs it.
 */
public abstract class MessageWithLinkVH extends MessageBaseVH {
    @BindView(R.id.preview_link_msg_view_stub)
    ViewStub mPreviewLinkMsgVs;

    PreviewLinkMsgViewStub mPreviewLinkMsgViewStub;

    public MessageWithLinkVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
    }

    /** A text that is one https link and nothing else. */
    protected boolean isOnlyLink(String url) {
        return !url.contains(" ") && !url.contains("\n") && url.startsWith("https://");
    }

    /** Holds the views of the inflated preview layout. */
    public static class PreviewLinkMsgViewStub {
        @BindView(R.id.rl_msg_itm_preview_link)
        View vPreview;

        public PreviewLinkMsgViewStub(View view) {
            // Looks up the annotated fields inside the inflated view, not inside the item view.
            ButterKnife.bind(this, view);
        }
    }
}
