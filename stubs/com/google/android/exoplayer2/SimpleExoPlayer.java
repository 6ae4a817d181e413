package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which Maven Central does not serve:
 * the members the app calls (here the older 2.x API: SimpleExoPlayer, ExoPlayerFactory, track
 * selectors, ExtractorMediaSource). Playback goes through android.media.MediaPlayer.
 */
public interface SimpleExoPlayer extends ExoPlayer {

    /** Sets the source and prepares it; resetPosition starts it from its beginning. */
    void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState);
}
