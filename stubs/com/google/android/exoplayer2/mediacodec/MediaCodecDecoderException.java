package com.google.android.exoplayer2.mediacodec;

/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which Maven Central does not serve:
 * the members the app calls. Playback goes through android.media.MediaPlayer.
 */
public class MediaCodecDecoderException extends Exception {
    public MediaCodecDecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
