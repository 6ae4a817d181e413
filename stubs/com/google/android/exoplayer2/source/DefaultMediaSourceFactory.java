package com.google.android.exoplayer2.source;

import android.content.Context;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.upstream.DataSource;

/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which Maven Central does not serve:
 * the members the app calls. Playback goes through android.media.MediaPlayer.
 */
public final class DefaultMediaSourceFactory implements MediaSource.Factory {
    public DefaultMediaSourceFactory(Context context) {
    }

    public DefaultMediaSourceFactory(DataSource.Factory dataSourceFactory) {
    }

    public DefaultMediaSourceFactory setDataSourceFactory(DataSource.Factory dataSourceFactory) {
        return this;
    }

    public DefaultMediaSourceFactory setDrmSessionManagerProvider(DefaultDrmSessionManagerProvider provider) {
        return this;
    }
}
