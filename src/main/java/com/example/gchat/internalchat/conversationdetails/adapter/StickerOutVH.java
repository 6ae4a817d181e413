/*
 * Handles outgoing sticker rows: the constructor hides the avatar and sender label and rewrites
 * the inherited constraints so the row's parts line up against the end edge instead of the start
 * edge. This happens once per holder, so every bind reuses the mirrored layout.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.example.gchat.R;

class StickerOutVH extends StickerVH {
    public StickerOutVH(View itemView, MessageAdapter mAdapter) {
        super(itemView, mAdapter);
        ivAvatar.setVisibility(View.GONE);
        tvSender.setVisibility(View.GONE);
        int margin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_5);
        ConstraintSet set1 = new ConstraintSet();
        // The cast requires the view returned by getRootView to be a ConstraintLayout; clone
        // copies its current constraints, so only those changed below differ.
        set1.clone((ConstraintLayout) itemView.getRootView());
        // Each START constraint is cleared before END is connected; with both sides set, the view
        // would sit between them rather than against the end.
        set1.clear(mUserReadMsgRv.getId(), ConstraintSet.START);
        set1.connect(mUserReadMsgRv.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set1.setMargin(mUserReadMsgRv.getId(), ConstraintSet.END, margin);

        set1.clear(rlStickerItmContent.getId(), ConstraintSet.START);
        set1.connect(rlStickerItmContent.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set1.setMargin(rlStickerItmContent.getId(), ConstraintSet.END, margin);

        set1.applyTo((ConstraintLayout) itemView.getRootView());

        ConstraintSet set2 = new ConstraintSet();
        // A second set edits the content container's children, since a ConstraintSet applies only
        // to direct children of the layout it is applied to.
        set2.clone(rlStickerItmContent);
        set2.clear(ivSticker.getId(), ConstraintSet.START);
        set2.connect(ivSticker.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);


        set2.clear(mReactionRv.getId(), ConstraintSet.START);
        set2.connect(mReactionRv.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set2.setMargin(mReactionRv.getId(), ConstraintSet.END, margin);

        set2.clear(tvStickerItmReply.getId(), ConstraintSet.START);
        set2.connect(tvStickerItmReply.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);


        set2.clear(ivStickerItmReply.getId(), ConstraintSet.START);
        // The reply icon attaches to the reply text's start, so it sits just before the text while
        // the text hugs the end.
        set2.connect(ivStickerItmReply.getId(), ConstraintSet.END, tvStickerItmReply.getId(), ConstraintSet.START);

        set2.clear(ivStickerItmQuote.getId(), ConstraintSet.START);
        set2.connect(ivStickerItmQuote.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

        set2.clear(tvStickerItmQuote.getId(), ConstraintSet.START);
        set2.connect(tvStickerItmQuote.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

        set2.applyTo(rlStickerItmContent);

        // The quote bubble gets the outgoing tail frame and the white text color resource.
        tvStickerItmQuote.setBackgroundResource(R.drawable.internal_message_frame_mid_out_tail);
        tvStickerItmQuote.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
    }

}
