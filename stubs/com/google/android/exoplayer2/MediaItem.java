package com.google.android.exoplayer2;

import android.net.Uri;

/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which Maven Central does not serve:
 * the members the app calls. Playback goes through android.media.MediaPlayer.
 */
public final class MediaItem {
    public final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(Uri.parse(uri));
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }
}
