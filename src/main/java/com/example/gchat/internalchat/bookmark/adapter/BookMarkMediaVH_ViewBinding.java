/*
 * Wires each view field of the media bookmark row to its view in the inflated layout and clears
 * those references again on unbind. The constructor first lets the base binding fill the parent's
 * fields, then looks up every view by id. unbind clears this class's fields before calling the
 * base unbind, and throws if it is called a second time.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Holds the row it bound so unbind can null the same fields; a null target means the bindings were
 * already cleared.
 */
public class BookMarkMediaVH_ViewBinding extends BookMarkVH_ViewBinding {

    private BookMarkMediaVH target;

    /**
     * The base binding runs first, so the parent's views are bound before this class's fields.
     */
    public BookMarkMediaVH_ViewBinding(BookMarkMediaVH target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup fails with an exception naming the field when the id is absent from the
        // layout, so a layout without any of these ids cannot be bound.
        target.mImgMsgRv = Utils.findRequiredViewAsType(source, R.id.img_msg_rv, "field 'mImgMsgRv'", RecyclerView.class);
        target.mPlayContainerRl = Utils.findRequiredView(source, R.id.play_container_rl, "field 'mPlayContainerRl'");
        target.mAudioContainerView = Utils.findRequiredView(source, R.id.audio_container_view, "field 'mAudioContainerView'");
        target.mPlayIv = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'mPlayIv'", ImageView.class);
        target.mAudioSb = Utils.findRequiredViewAsType(source, R.id.audio_sb, "field 'mAudioSb'", AppCompatSeekBar.class);
        target.mChronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'mChronometer'", GhtkTextView.class);
        target.mOneImageIv = Utils.findRequiredViewAsType(source, R.id.one_image_iv, "field 'mOneImageIv'", SimpleDraweeView.class);
        target.mAudioMessageTimeTv = Utils.findRequiredViewAsType(source, R.id.audio_message_time_tv, "field 'mAudioMessageTimeTv'", TextView.class);
        target.mRemoveViewTV = Utils.findRequiredViewAsType(source, R.id.remove_message_tv, "field 'mRemoveViewTV'", TextView.class);
        target.mListFileAttachmentRv = Utils.findRequiredViewAsType(source, R.id.list_attachment, "field 'mListFileAttachmentRv'", RecyclerView.class);
        target.mMediaMessageContainerLl = Utils.findRequiredView(source, R.id.media_message_container, "field 'mMediaMessageContainerLl'");
        target.mMediaMessageContentTv = Utils.findRequiredViewAsType(source, R.id.media_message_content_tv, "field 'mMediaMessageContentTv'", TextView.class);
        target.mMediaEditIv = Utils.findRequiredViewAsType(source, R.id.media_edit_iv, "field 'mMediaEditIv'", ImageView.class);
        target.mMediaMessageContentContainerLl = Utils.findRequiredView(source, R.id.media_message_content_container, "field 'mMediaMessageContentContainerLl'");
        target.mQuoteDesContainerLl = Utils.findRequiredView(source, R.id.quote_des_container_ll, "field 'mQuoteDesContainerLl'");
        target.mQuoteDesTv = Utils.findRequiredViewAsType(source, R.id.quote_des_tv, "field 'mQuoteDesTv'", TextView.class);
        target.mQuoteBgView = Utils.findRequiredView(source, R.id.quote_bg_view, "field 'mQuoteBgView'");
        target.mAttachmentContainerLl = Utils.findRequiredView(source, R.id.attachment_container_ll, "field 'mAttachmentContainerLl'");
        target.mQuoteDesIv = Utils.findRequiredViewAsType(source, R.id.quote_des_iv, "field 'mQuoteDesIv'", ImageView.class);
        target.mErrorIv = Utils.findRequiredView(source, R.id.error_iv, "field 'mErrorIv'");
        target.mReactionRv = Utils.findRequiredViewAsType(source, R.id.reaction_rv, "field 'mReactionRv'", RecyclerView.class);
    }

    /**
     * Drops the view references so the row no longer keeps the layout's views reachable through
     * these fields.
     */
    @Override
    public void unbind() {
        BookMarkMediaVH target = this.target;
        // Clearing target before the field writes makes any second call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set by the constructor is cleared, the same set listed in a different order.
        target.mImgMsgRv = null;
        target.mPlayContainerRl = null;
        target.mAudioContainerView = null;
        target.mPlayIv = null;
        target.mAudioSb = null;
        target.mChronometer = null;
        target.mOneImageIv = null;
        target.mAudioMessageTimeTv = null;
        target.mRemoveViewTV = null;
        target.mListFileAttachmentRv = null;
        target.mMediaMessageContainerLl = null;
        target.mMediaMessageContentTv = null;
        target.mMediaEditIv = null;
        target.mMediaMessageContentContainerLl = null;
        target.mQuoteDesContainerLl = null;
        target.mQuoteDesTv = null;
        target.mQuoteBgView = null;
        target.mAttachmentContainerLl = null;
        target.mQuoteDesIv = null;
        target.mErrorIv = null;
        target.mReactionRv = null;

        // The base bindings are released last, after this class's own fields.
        super.unbind();
    }
}
