/*
 * setSlides rebuilds the view from scratch. It stops any playing videos, drops the old children,
 * copies the attachments and adds one stacked child for each item that has a type. Each child
 * reports taps and long taps to this view's private handlers. Those handlers forward to whatever
 * listeners are set when the event fires, so listeners may be set before or after setSlides. The
 * play-button flag and action listener are kept in fields for children made later, and are also
 * pushed to videos already shown.
 */
package com.example.basemedia.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.example.basemedia.contract.SlideClickListener;
import com.example.basemedia.contract.SlideLongClickListener;
import com.example.basemedia.model.AttachmentsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The media of a message or comment, one under another: an image or sticker as a ThumbnailView, a
 * video as a VideoView. The shop's own messages (isEcho 1) sit on the right, the customer's on the
 * left. Taps and long taps go to the listeners set from outside.
 */
public class AlbumThumbnailView extends LinearLayout {

    /**
     * Keeps every given item, null and untyped ones included, even though those get no child view.
     * getSlides returns this live list.
     */
    private final List<AttachmentsItem> slides = new ArrayList<>();
    private SlideClickListener thumbnailClickListener;
    private SlideLongClickListener longClickListener;
    /** Passed on to the videos: whether their play button plays inline, and who hears it play. */
    private boolean enableClickPlayButton = true;
    private VideoView.OnActionListener onActionListener;

    public AlbumThumbnailView(Context context) {
        this(context, null);
    }

    public AlbumThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setSlides(List<AttachmentsItem> attachments, int isEcho) {
        // Must run before removeAllViews, because it finds the VideoViews among the current
        // children.
        stopPlayVideo();
        removeAllViews();
        slides.clear();
        if (attachments != null) slides.addAll(attachments);
        // Any isEcho value other than 1 aligns the media to the left.
        setGravity(isEcho == 1 ? Gravity.END : Gravity.START);
        for (AttachmentsItem item : slides) {
            // Skipped items leave no child, so child indices need not match slide indices.
            if (item == null || item.getType() == null) continue;
            View child;
            if ("video".equals(item.getType())) {
                VideoView video = new VideoView(getContext(), null);
                video.setEnableClickPlayButton(enableClickPlayButton);
                video.setOnActionListener(onActionListener);
                video.setImageResource(item, false);
                // Points to the private handlers, not the outer listener, so a listener set later
                // still receives the events.
                video.setThumbnailClickListener(this::onSlideClick);
                video.setLongClickListener(this::onSlideLongClick);
                child = video;
            } else {
                ThumbnailView image = new ThumbnailView(getContext(), null);
                image.setImageResource(item);
                image.setThumbnailClickListener(this::onSlideClick);
                image.setLongClickListener(this::onSlideLongClick);
                child = image;
            }
            addView(child, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public List<AttachmentsItem> getSlides() {
        return slides;
    }

    private void onSlideClick(View view, AttachmentsItem slide, int currentWindow, long playbackPosition) {
        if (thumbnailClickListener != null) thumbnailClickListener.onClick(view, slide, currentWindow, playbackPosition);
    }

    private void onSlideLongClick() {
        if (longClickListener != null) longClickListener.onLongClick();
    }

    public void setThumbnailClickListener(SlideClickListener thumbnailClickListener) {
        this.thumbnailClickListener = thumbnailClickListener;
    }

    public void setLongClickListener(SlideLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setEnableClickPlayButton(boolean enableClickPlayButton) {
        this.enableClickPlayButton = enableClickPlayButton;
        // Videos already shown get the new flag too. Only VideoView children are changed.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof VideoView) ((VideoView) child).setEnableClickPlayButton(enableClickPlayButton);
        }
    }

    public void setOnActionListener(VideoView.OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof VideoView) ((VideoView) child).setOnActionListener(onActionListener);
        }
    }

    /** Stops and releases the players of the videos shown. */
    public void stopPlayVideo() {
        // Only VideoView children hold players, so only they are reset.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof VideoView) ((VideoView) child).resetPlayer();
        }
    }
}
