package com.google.android.exoplayer2;

import android.content.Context;

/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which Maven Central does not serve:
 * the members the app calls. Playback goes through android.media.MediaPlayer.
 */
public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
