package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which Maven Central does not serve:
 * the members the app calls. Playback goes through android.media.MediaPlayer.
 */
public interface MediaSource {
    MediaItem getMediaItem();

    interface Factory {
    }
}
