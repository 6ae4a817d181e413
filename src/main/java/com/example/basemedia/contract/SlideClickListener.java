package com.example.basemedia.contract;

import android.view.View;

import com.example.basemedia.model.AttachmentsItem;

/** A tap on a media slide, with the player's window and position where a video was playing. */
public interface SlideClickListener {
    void onClick(View view, AttachmentsItem slide, int currentWindow, long playbackPosition);
}
