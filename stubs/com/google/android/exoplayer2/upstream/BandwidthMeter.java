package com.google.android.exoplayer2.upstream;

/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which Maven Central does not serve:
 * the members the app calls (here the older 2.x API: SimpleExoPlayer, ExoPlayerFactory, track
 * selectors, ExtractorMediaSource). Playback goes through android.media.MediaPlayer.
 */
public interface BandwidthMeter {
}
