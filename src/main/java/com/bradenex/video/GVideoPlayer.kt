package com.bradenex.video

import com.google.android.exoplayer2.ExoPlayer

/** The player of a [GPlayVideoTextureView] and the duration it reported once ready. */
class GVideoPlayer {
    var player: ExoPlayer? = null
    var duration: Long = 0
}
