package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.upstream.DataSource;

/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which Maven Central does not serve:
 * the members the app calls. Playback goes through android.media.MediaPlayer.
 */
public final class DefaultDrmSessionManagerProvider {
    public void setDrmHttpDataSourceFactory(DataSource.Factory drmHttpDataSourceFactory) {
    }
}
