package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which Maven Central does not serve:
 * the members the app calls (here the older 2.x API: SimpleExoPlayer, ExoPlayerFactory, track
 * selectors, ExtractorMediaSource). Playback goes through android.media.MediaPlayer.
 */
public final class ExtractorMediaSource implements MediaSource {
    private final MediaItem mediaItem;

    private ExtractorMediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public static final class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(MediaItem.fromUri(uri));
        }
    }
}
