/*
 * A TextureView that plays one media URL at a time through an ExoPlayer kept inside a GVideoPlayer
 * holder, and reports to a GPlayVideoListener and a GPlayVideoProgressListener.
 * prepareMediaByExoPlayer builds a new player for each new URL, using a cached data source when
 * ExoPlayerContext supplies a SimpleCache and an uncached one otherwise. It then attaches
 * mediaListener and sends video output to this view. mediaListener drives the rest: STATE_READY
 * fires the ready callbacks and starts a once-per-second progress coroutine, STATE_IDLE releases
 * the player, and a decoder error rebuilds the player once with audio disabled.
 */
package com.bradenex.video

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.util.Log
import android.view.TextureView
import com.bradenex.ExoPlayerContext
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider
import com.google.android.exoplayer2.mediacodec.MediaCodecDecoderException
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.video.VideoSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GPlayVideoTextureView(context: Context, attributeSet: AttributeSet?) :
    TextureView(context, attributeSet), TextureView.SurfaceTextureListener {

    /**
     * Rebuilt on every non-retry prepare but kept across a retry, so the audio disabling done by
     * disableTrackAudio carries into the rebuilt player.
     */
    private var trackSelectionParameters : TrackSelectionParameters? = null
    /**
     * Makes videoReadyPlay fire at most once per prepared player; releasePlayer resets it.
     */
    private var isReadyFirstTime : Boolean = false

    private var gPlayer: GVideoPlayer? = null
    private var gPlayVideoListener : GPlayVideoListener? = null
    private var progressListener : GPlayVideoProgressListener? = null

    /**
     * These three factories are created together the first time a prepare runs with a cache, then
     * reused by every later prepare.
     */
    private var httpDataSourceFactory: HttpDataSource.Factory? = null
    private var defaultDataSourceFactory: DefaultDataSource.Factory? = null
    private var cacheDataSourceFactory: DataSource.Factory? = null
    /**
     * Read once while the fields initialize, which in Kotlin happens before the init block below
     * runs.
     */
    private val simpleCache: SimpleCache? = ExoPlayerContext.getSimpleCache()

    private var jobProgress : Job? = null
    /**
     * Progress polling interval in milliseconds.
     */
    private val timeDelay : Long = 1000

    /**
     * With maxRetryCount 1, one retry is allowed per URL: the first decoder error makes the count
     * 1 and retries, and the second makes it 2, which exceeds 1, so it stops.
     */
    private var retryCount = 0
    private var maxRetryCount = 1

    /**
     * URL of the current player; prepare skips rebuilding when it matches, and releasePlayer
     * clears it.
     */
    var url: String? = null

    /**
     * The JvmName annotations rename the property accessors so they don't clash on the JVM with
     * the explicit isMute() and setMute(Boolean) functions below.
     */
    @get:JvmName("isMuteValue")
    @set:JvmName("setMuteValue")
    var isMute: Boolean = true

    fun isMute(): Boolean = isMute

    /**
     * Only stores the flag; the volume changes on the next muteAudio call or prepare.
     */
    fun setMute(mute: Boolean) {
        isMute = mute
    }

    var isAutoPlay: Boolean = true
        set

    /**
     * Sets a transparent, non-opaque view that listens to its own surface texture.
     */
    init {
        ExoPlayerContext.initData(context)
        surfaceTextureListener = this
        isOpaque = false
    }

    fun getGPlayVideoListener(): GPlayVideoListener? {
        return gPlayVideoListener
    }

    fun setGPlayVideoListener(gPlayVideoListener: GPlayVideoListener?) {
        this.gPlayVideoListener = gPlayVideoListener
    }

    fun getProgressListener(): GPlayVideoProgressListener? {
        return progressListener
    }

    fun setProgressListener(progressListener : GPlayVideoProgressListener?) {
        this.progressListener = progressListener
    }

    fun prepareMediaByExoPlayer(sourceUrl: String, gPlayVideoListener: GPlayVideoListener? = null,
                                progressListener: GPlayVideoProgressListener? = null,
                                isPlayingNow : Boolean = true, isRetry : Boolean = false) {

        // Retries keep the count so onPlayerError can cap them.
        if(!isRetry) retryCount = 0

        // Same URL with a live setup keeps the current player; the listener arguments are ignored
        // on this path, and only volume and optional resume are applied.
        if (!isRetry && sourceUrl == this.url) {
            muteAudio(isMute)
            if(isPlayingNow) playVideo()
            return
        }

        // A later call releases the old ExoPlayer before replacing it. releasePlayer also clears
        // url and gPlayVideoListener and sets isMute to true, so the listeners are reassigned
        // below and the new player starts muted.
        if (gPlayer == null) {
            gPlayer = GVideoPlayer()
        } else {
            releasePlayer()
        }

        this.url = sourceUrl
        this.gPlayVideoListener = gPlayVideoListener
        this.progressListener = progressListener

        // Stops the old progress loop from polling the replaced player.
        jobProgress?.cancel()

        if (simpleCache != null && httpDataSourceFactory == null) {
            httpDataSourceFactory = DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)

            defaultDataSourceFactory = DefaultDataSource.Factory(context, httpDataSourceFactory!!)
            cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(simpleCache)
                .setUpstreamDataSourceFactory(httpDataSourceFactory!!)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }

        val mediaItem = MediaItem.fromUri(sourceUrl)
        var mediaSource : MediaSource

        if (!isRetry) trackSelectionParameters = TrackSelectionParameters.Builder(context).build()

        var playerBuilder : ExoPlayer.Builder

        // Without a cache, an uncached progressive source is used with buildMediaSourceFactory;
        // with one, both the source and the player's factory read through cacheDataSourceFactory.
        if (cacheDataSourceFactory == null) {

            mediaSource = buildMediaSourceFromUrl(mediaItem)

            playerBuilder = ExoPlayer.Builder(context)
                .setRenderersFactory(buildRendererFactory())
                .setMediaSourceFactory(buildMediaSourceFactory())

        } else {

            mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory!!)
            .createMediaSource(mediaItem)

            playerBuilder = ExoPlayer.Builder(context)
                .setRenderersFactory(buildRendererFactory())
                .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory!!))

        }

        gPlayer?.player = playerBuilder.build()

        // The true argument lets the player handle audio focus itself.
        gPlayer?.player?.setAudioAttributes(AudioAttributes.DEFAULT, true)

        gPlayer?.player?.trackSelectionParameters = trackSelectionParameters!!

        gPlayer?.player?.playWhenReady = isPlayingNow

        gPlayer?.player?.seekTo(0, 0)

        // The true argument resets the position to the default start.
        gPlayer?.player?.setMediaSource(mediaSource, true)

        gPlayer?.player?.addListener(mediaListener)

        gPlayer?.player?.prepare()

        // Binds the player's video output to this view.
        gPlayer?.player?.setVideoTextureView(this)

        // Volume is applied only after the player exists.
        muteAudio(isMute)

    }

    /**
     * Finds the first renderer whose type is audio; for renderers [video, audio] that gives index
     * 1. That index is then passed to setTrackTypeDisabled and clearOverridesOfType. Only the
     * stored parameters change, and they take effect on the next prepare.
     */
    private fun disableTrackAudio() {
        var rendererIndex = -1
        for (i in 0 until (gPlayer?.player?.rendererCount ?: 0)) {
            if(gPlayer?.player?.getRendererType(i) == C.TRACK_TYPE_AUDIO) {
                rendererIndex = i
                break
            }
        }

        if (rendererIndex > -1){
            val trackSelectorParameters = trackSelectionParameters?.buildUpon()
            trackSelectorParameters?.setTrackTypeDisabled(rendererIndex, true)
            trackSelectorParameters?.clearOverridesOfType(rendererIndex)
            trackSelectionParameters = trackSelectorParameters?.build()
        }
    }

    /**
     * Sets volume 0 or 1 without touching the isMute field, and returns its argument.
     */
    fun muteAudio(isMute: Boolean): Boolean {
        if (isMute) {
            gPlayer?.player?.volume = 0f
        } else {
            gPlayer?.player?.volume = 1f
        }
        return isMute
    }

    /**
     * The holder in gPlayer is kept but its ExoPlayer is released, so prepare must build a new
     * one; progressListener is not cleared.
     */
    fun releasePlayer() {

        isReadyFirstTime = false

        jobProgress?.cancel()

        url = null
        gPlayVideoListener = null
        isMute = true

        gPlayer?.player?.playWhenReady = false

        gPlayer?.player?.release()

    }

    fun playVideo() {
        gPlayer?.player?.playWhenReady = true
    }

    fun pauseVideo() {
        gPlayer?.player?.playWhenReady = false
    }

    /**
     * Reports the requested state, so it is true while the player is still buffering.
     */
    fun isPlayingVideo() : Boolean {
        return gPlayer?.player?.playWhenReady ?: false
    }

    fun seekToPosition(toMs: Long) {
        gPlayer?.player?.seekTo(toMs)
    }

    private fun buildMediaSourceFromUrl(mediaItem: MediaItem): ProgressiveMediaSource {
        // The string is passed as the user agent for requests.
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(context, "exoplayer-codelab")
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)
    }

    private fun buildRendererFactory(): DefaultRenderersFactory {
        return DefaultRenderersFactory(context)
    }

    /**
     * CacheDataSource with a null write sink reads from a cache but never writes to it. DRM
     * license requests use their own HTTP factory.
     */
    private fun buildMediaSourceFactory(): MediaSource.Factory {
        val dataSourceFactory = DefaultDataSource.Factory(context, getHttpDataSourceFactory())

        val cacheDataSourceFactory: CacheDataSource.Factory = CacheDataSource.Factory()

        if (simpleCache != null) {
            cacheDataSourceFactory.setCache(simpleCache)
        }

        cacheDataSourceFactory
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        val drmSessionManagerProvider = DefaultDrmSessionManagerProvider()
        drmSessionManagerProvider
            .setDrmHttpDataSourceFactory(getHttpDataSourceFactory())

        return DefaultMediaSourceFactory(context)
            .setDataSourceFactory(cacheDataSourceFactory)
            .setDrmSessionManagerProvider(drmSessionManagerProvider)
    }

    @Synchronized
    fun getHttpDataSourceFactory(): DataSource.Factory {
        return DefaultHttpDataSource.Factory()
    }

    // Listener
    private val mediaListener : Player.Listener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            // Only decoder failures are retried; other errors are left to the player.
            if (error.cause is MediaCodecDecoderException) {
                retryCount++

                if (retryCount > maxRetryCount) return

                if (trackSelectionParameters != null) disableTrackAudio()

                // Rebuilds with isRetry true, so the stored parameters and retryCount survive, and
                // playback starts at once.
                prepareMediaByExoPlayer(url ?: "", gPlayVideoListener, progressListener, true, true)
            }
        }

        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            Log.e("LOAN", "state $state")

            when (state) {
                // Releasing here clears url, so a later prepare of the same URL builds a fresh
                // player.
                Player.STATE_IDLE -> {
                    releasePlayer()
                }

                Player.STATE_BUFFERING -> {
                    gPlayVideoListener?.loading()
                }

                Player.STATE_READY -> {

                    // videoReadyPlay fires only once play has been requested; a ready state while
                    // paused waits for a later ready state.
                    if(!isReadyFirstTime) {
                        if (gPlayer?.player?.playWhenReady == true) {
                            isReadyFirstTime = true
                            gPlayVideoListener?.videoReadyPlay()
                        }
                    }

                    // Falls back to 1 when there is no player.
                    gPlayer?.duration = gPlayer?.player?.duration ?: 1L

                    gPlayVideoListener?.videoReady(gPlayer?.duration ?: 0)

                    // READY can repeat after seeks or rebuffering; each time restarts the loop,
                    // which cancels the old one first.
                    if(progressListener != null) {
                        schedulerProgressTimeVideo()
                    }

                    gPlayVideoListener?.loaded()
                }

                Player.STATE_ENDED -> {
                    // Returns to the start, leaving playWhenReady as it is.
                    gPlayer?.player?.seekTo(0)
                }
            }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            super.onVideoSizeChanged(videoSize)
            gPlayVideoListener?.videoSize(videoSize.width, videoSize.height)
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    private fun schedulerProgressTimeVideo() {
        // Only one progress loop at a time; the player can become ready again after a seek or rebuffer
        jobProgress?.cancel()
        // GlobalScope is not tied to this view, so the loop ends only when jobProgress is
        // cancelled by release, prepare or rescheduling. The first report comes after one second
        // and then one every second, skipped while paused.
        jobProgress = GlobalScope.launch(Dispatchers.Main) {
            delay(timeDelay)
            while (true) {

                if(gPlayer?.player?.playWhenReady == true)
                    progressListener?.onProgress(gPlayer?.player?.currentPosition ?: 0, gPlayer?.player?.duration ?: 0)

                delay(timeDelay)
            }

        }
    }

}
