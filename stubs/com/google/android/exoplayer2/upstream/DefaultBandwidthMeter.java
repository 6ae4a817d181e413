package com.google.android.exoplayer2.upstream;

/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which Maven Central does not serve:
 * the members the app calls (here the older 2.x API: SimpleExoPlayer, ExoPlayerFactory, track
 * selectors, ExtractorMediaSource). Playback goes through android.media.MediaPlayer.
 */
public final class DefaultBandwidthMeter implements BandwidthMeter {
    /** ExoPlayer's estimate before any transfer has been measured: 1 Mbit/s. */
    private static final long DEFAULT_INITIAL_BITRATE_ESTIMATE = 1_000_000;

    @Override
    public long getBitrateEstimate() {
        return DEFAULT_INITIAL_BITRATE_ESTIMATE;
    }
}
