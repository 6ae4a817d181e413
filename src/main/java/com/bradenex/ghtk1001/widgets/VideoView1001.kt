/*
 * Wraps a GPlayVideoTextureView in a rounded frame with a thumbnail, a mute toggle and a
 * play/pause icon, all inflated from item_video_view_1001. A caller sizes it with updateSize,
 * shows a still with loadThumbVideo, then calls playVideo or pauseVideo. The player reports
 * readiness through videoListener, which refreshes the play icon. Detaching hides the player and
 * mute button and releases the player, so a reattached view needs playVideo again to show video.
 */
package com.bradenex.ghtk1001.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.example.gchat.utils.GlideHelper
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.video.GPlayVideoListener
import com.bradenex.video.GPlayVideoTextureView
import com.bradenex.video.RoundedFrameLayout

class VideoView1001 constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    RoundedFrameLayout(context, attrs) {

    private lateinit var gvtvVideoView: GPlayVideoTextureView
    private lateinit var ivMuteVideo: ImageView
    private lateinit var ivThumbVideo: ImageView
    private lateinit var ivPlayVideo: ImageView

    /**
     * Target width for thumbnail loading. It starts as the screen width and is replaced by any
     * non-null width passed to updateSize.
     */
    private var widthScreen = getWidthScreen(context)

    init {
        inflate(context, R.layout.item_video_view_1001, this)
        gvtvVideoView = findViewById(R.id.gvtvVideoView)
        ivMuteVideo = findViewById(R.id.ivVideoViewMute)
        ivThumbVideo = findViewById(R.id.ivVideoViewThumb)
        ivPlayVideo = findViewById(R.id.ivVideoViewPlay)
        // Flips the stored mute flag, applies it to the audio, then redraws the icon from the new
        // flag, so the icon always follows the player's state.
        ivMuteVideo.setOnClickListener {
            gvtvVideoView.setMute(!gvtvVideoView.isMute())
            gvtvVideoView.muteAudio(gvtvVideoView.isMute())
            updateMute()
        }
    }

    /**
     * Only videoReady is acted on; the other callbacks are left empty.
     */
    private val videoListener = object : GPlayVideoListener {
        override fun loading() {
        }

        override fun loaded() {
        }

        override fun videoReady(duration: Long) {
           updatePlayVideo()
        }

        override fun videoSize(width: Int, height: Int) {
        }

        override fun videoReadyPlay() {
        }

        override fun completionVideo() {
        }

    }

    override fun onDetachedFromWindow() {
        gvtvVideoView.visibility = View.GONE
        ivMuteVideo.visibility = View.GONE
        gvtvVideoView.releasePlayer()
        super.onDetachedFromWindow()
    }

    fun updateSize(width: Int?, height: Int?){
        width?.let {
            widthScreen = width
        }
        // A width alone still updates widthScreen for later thumbnails, but the video and
        // thumbnail views are resized only when both values are given.
        if(width == null || height == null) return
        gvtvVideoView.layoutParams = gvtvVideoView.layoutParams.apply {
            this.width =  width
            this.height = height
        }
        ivThumbVideo.layoutParams = ivThumbVideo.layoutParams.apply {
            this.width =  width
            this.height = height
        }
    }

    fun loadThumbVideo(url: String){
        GlideHelper.loadUrlWithSizeCenterCrop(url, ivThumbVideo,widthScreen)
        gvtvVideoView.visibility = View.GONE
        ivMuteVideo.visibility = View.GONE
    }

    fun playVideo(url: String){
        gvtvVideoView.visibility = View.VISIBLE
        ivMuteVideo.visibility = View.VISIBLE
        gvtvVideoView.prepareMediaByExoPlayer(url,videoListener, isPlayingNow = true)
    }

    /**
     * With a url, the media is first prepared without autostart and then paused. Without one, only
     * the current media is paused.
     */
    fun pauseVideo(url: String? = null){
         url?.let {
             gvtvVideoView.prepareMediaByExoPlayer(url,videoListener, isPlayingNow = false)
         }
        gvtvVideoView.pauseVideo()
    }

    private fun updateMute(){
        val isMute = gvtvVideoView.isMute()
        ivMuteVideo.setImageResource(if(isMute) R.drawable.basecore_ic_mute else R.drawable.basecore_ic_volumne)
    }

    private fun updatePlayVideo(){
        val isPlay = gvtvVideoView.isPlayingVideo() || gvtvVideoView.visibility == View.VISIBLE
        ivPlayVideo.setImageResource(if(isPlay) R.drawable.basecore_ic_pause else R.drawable.basecore_ic_play)
    }

}
