package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which Maven Central does not serve:
 * the members the app calls. Playback goes through android.media.MediaPlayer.
 */
public final class SimpleCache {
    private final File cacheDir;

    public SimpleCache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public void release() {
    }
}
