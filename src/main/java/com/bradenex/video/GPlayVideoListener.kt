package com.bradenex.video

/**
 * Playback events of [GPlayVideoTextureView].
 */
interface GPlayVideoListener {
    fun videoSize(width: Int, height: Int)
    fun videoReady(duration: Long)
    fun videoReadyPlay()
    fun completionVideo()
    fun loading()
    fun loaded()
}

/**
 * Position updates of [GPlayVideoTextureView] while it plays.
 */
interface GPlayVideoProgressListener {
    fun onProgress(position: Long, duration: Long)
}
