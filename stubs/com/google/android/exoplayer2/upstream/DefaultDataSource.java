package com.google.android.exoplayer2.upstream;

import android.content.Context;

/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which Maven Central does not serve:
 * the members the app calls. Playback goes through android.media.MediaPlayer.
 */
public final class DefaultDataSource implements DataSource {
    public static final class Factory implements DataSource.Factory {
        public Factory(Context context, DataSource.Factory baseDataSourceFactory) {
        }
    }
}
