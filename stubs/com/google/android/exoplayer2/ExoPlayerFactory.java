package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which Maven Central does not serve:
 * the members the app calls (here the older 2.x API: SimpleExoPlayer, ExoPlayerFactory, track
 * selectors, ExtractorMediaSource). Playback goes through android.media.MediaPlayer.
 */
public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new MediaPlayerExoPlayer(context.getApplicationContext());
    }
}
