/*
 * Shows a video attachment in a chat grid as a rounded thumbnail, with upload progress and inline
 * playback. loadImage loads the thumbnail and creates a texture-view player once, without
 * attaching it. playVideo puts that player and a mute toggle inside frVideoView and starts
 * urlVideo. pauseVideo and detaching from the window remove them again and release the player.
 * updateUploadStatus drives the circular bar, percentage label and play icon from an Attachment,
 * and the cornerImage overloads keep the thumbnail's rounding and stroke background in step.
 */
package com.example.gchat.widgets.gridview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import com.example.gchat.utils.GlideHelper
import com.bradenex.video.GPlayVideoListener
import com.bradenex.video.GPlayVideoTextureView

class VideoPreviewView(
    context: Context,
    var width: Int? = null,
    var height: Int? = null,
    attrs: AttributeSet? = null
) : BaseFrameLayoutView(context, attrs) {
    /**
     * Each child view is looked up on every access, so these getters only work after init has
     * inflated item_video.
     */
    private val cpbImageUpload: com.example.gchat.widgets.CircularProgressBar get() = findViewById(R.id.cpbImageUpload)
    private val frVideoView: com.bradenex.video.RoundedFrameLayout get() = findViewById(R.id.frVideoView)
    private val ivVideo: com.bradenex.ui.views.roundimageview.RoundedImageView get() = findViewById(R.id.ivVideo)
    private val playVideoIv: android.widget.ImageView get() = findViewById(R.id.playVideoIv)
    private val progress_layout: android.widget.RelativeLayout get() = findViewById(R.id.progress_layout)
    private val progressTv: com.bradenex.ui.views.GhtkTextView get() = findViewById(R.id.progressTv)
    private val vVideoStroke: android.view.View get() = findViewById(R.id.vVideoStroke)
    var urlVideo: String? = null
    var urlThumbVideo: String? = null
    private var playVideo: GPlayVideoTextureView? = null
    /**
     * Corner radius in pixels, shared by the frame, the thumbnail and both cornerImage overloads.
     */
    private var corner = resources.getDimensionPixelSize(R.dimen.dp_10).toFloat()
    private var ivMuteAudio: ImageView? = null

    init {
        View.inflate(context, R.layout.item_video, this)
        // A null width or height leaves that dimension as item_video defines it.
        updateSizeImage(width, height)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the player and mute icon from the frame, then releases the player, whose object
        // stays held for a later playVideo.
        removeVideoView()
        playVideo?.releasePlayer()
    }

    /**
     * Every callback is empty, so playback state is not tracked here.
     */
    private val videoListener = object : GPlayVideoListener {
        override fun loading() {}

        override fun loaded() {}

        override fun videoSize(width: Int, height: Int) {}

        override fun videoReady(duration: Long) {}

        override fun videoReadyPlay() {}

        override fun completionVideo() {}
    }

    /**
     * Any attached player is removed first, so a reused view shows only the new thumbnail; a null
     * width is passed to Glide as 0.
     */
    override fun loadImage(path: String) {
        removeVideoView()
        urlThumbVideo = path
        GlideHelper.loadUrlWithSizeCenterCrop(path, findViewById(R.id.ivVideo), width ?: 0)
        if (playVideo == null) {
            playVideo = GPlayVideoTextureView(context, null)
        }
    }

    private var childCountInit = childCount

    /**
     * The same size goes to both the thumbnail and the frame, so the attached player, which
     * borrows the thumbnail's params, matches it; reassigning layoutParams requests a new layout.
     */
    override fun updateSizeImage(width: Int?, height: Int?) {
        this.width = width
        this.height = height
        val layoutParamsImage = ivVideo.layoutParams
        val layoutParamsFrame = frVideoView.layoutParams
        frVideoView.setCorner(corner)
        if (width != null) {
            layoutParamsImage.width = width
            layoutParamsFrame.width = width
        }
        if (height != null) {
            layoutParamsImage.height = height
            layoutParamsFrame.height = height
        }
        ivVideo.layoutParams = layoutParamsImage
        frVideoView.layoutParams = layoutParamsFrame
    }

    private fun showLoading(isShow: Boolean) {
        when {
            // Visibility is only written when it would change.
            cpbImageUpload.visibility != View.VISIBLE && isShow -> cpbImageUpload.visibility = View.VISIBLE
            cpbImageUpload.visibility != View.GONE && !isShow -> cpbImageUpload.visibility = View.GONE
        }
    }

    fun startUploading() {
        showLoading(true)
        cpbImageUpload.startAnimationProgress()
        cpbImageUpload.isStartWhenReady = true
    }

    fun stopUploading() {
        cpbImageUpload.stopAnimation()
    }

    fun setProgress(progress: Int) {
        cpbImageUpload.setProgressBar(progress)
    }

    fun uploaded() {
        showLoading(false)
        cpbImageUpload.visibility = View.GONE
    }

    /**
     * If urlVideo is null no media is prepared, yet playVideo() is still called on the player.
     */
    fun playVideo() {
        addVideoView()
        urlVideo?.let {
            playVideo?.prepareMediaByExoPlayer(it, videoListener, isPlayingNow = true)
        }
        playVideo?.playVideo()
        updateMuteVideo(playVideo?.isMute ?: false)
    }

    /**
     * Because the player is released and detached here, resuming goes back through playVideo,
     * which reattaches it and prepares the media again.
     */
    fun pauseVideo() {
        playVideo?.pauseVideo()
        updateMuteVideo(playVideo?.isMute ?: false)
        removeVideoView()
        playVideo?.releasePlayer()
    }

    private fun addMuteAudio() {
        if (ivMuteAudio == null) {
            ivMuteAudio = ImageView(context).apply {
                setOnClickListener {
                    // The mute state is flipped on the player, applied to its audio, then mirrored
                    // in the icon; with no player the click does nothing to the player.
                    playVideo?.isMute = !(playVideo?.isMute ?: true)
                    playVideo?.muteAudio(playVideo?.isMute ?: false)
                    updateMuteVideo(playVideo?.isMute ?: false)
                }
            }
        }
        val sizeMuteAudio = resources.getDimensionPixelSize(R.dimen._26sdp)
        val sizePadding = resources.getDimensionPixelSize(R.dimen._1sdp)
        val sizePaddingBottomRight = resources.getDimensionPixelSize(R.dimen._7sdp)
        // A 26sdp square icon with 1sdp padding on the top and left and 7sdp on the right and
        // bottom.
        val layoutFrMute = FrameLayout.LayoutParams(sizeMuteAudio, sizeMuteAudio)
        // The icon is created once and reused; it can be added again because removeVideoView
        // detaches it beforehand.
        frVideoView.addView(ivMuteAudio, layoutFrMute)
        ivMuteAudio?.setPadding(
            sizePadding, sizePadding, sizePaddingBottomRight, sizePaddingBottomRight
        )
        updateMuteVideo(playVideo?.isMute ?: false)
    }

    private fun removeVideoView() {
        // Clears everything in frVideoView, which means both the player and the mute icon once
        // they are added.
        frVideoView.removeAllViews()
    }

    private fun addVideoView() {
        // An empty frame means nothing is attached yet, which stops the player and icon from being
        // added twice.
        if (frVideoView.childCount == 0) {
            val params = ivVideo.layoutParams
            playVideo?.layoutParams = params
            frVideoView.addView(playVideo)
            addMuteAudio()
        }
    }

    private fun updateMuteVideo(isMute: Boolean) {
        ivMuteAudio?.setImageResource(
            if (isMute) R.drawable.basecore_ic_mute else R.drawable.basecore_ic_volumne
        )
    }

    /**
     * The radii go to setCornerRadius in the order top-left, top-right, bottom-left, bottom-right.
     * The first matching branch picks the stroke. For example, top-left alone matches no branch
     * and falls to the plain gray stroke, while top-left, top-right and bottom-right together pick
     * the top-left/top-right stroke.
     */
    override fun cornerImage(isTopLeft: Boolean, isBottomLeft: Boolean, isRightTop: Boolean, isRightBottom: Boolean) {
        ivVideo.setCornerRadius(
            if (isTopLeft) corner else 0f,
            if (isRightTop) corner else 0f,
            if (isBottomLeft) corner else 0f,
            if (isRightBottom) corner else 0f
        )
        when {
            isTopLeft && isRightTop -> {
                vVideoStroke.setBackgroundResource(R.drawable.bg_gray_stroke_corner_topleft_topright_10)
            }
            isTopLeft && isBottomLeft -> {
                vVideoStroke.setBackgroundResource(R.drawable.bg_gray_stroke_corner_topleft_bottomleft_10)
            }
            isBottomLeft && isRightBottom -> {
                vVideoStroke.setBackgroundResource(R.drawable.bg_gray_stroke_corner_bottomleft_bottomright_10)
            }
            isRightTop -> {
                vVideoStroke.setBackgroundResource(R.drawable.bg_gray_stroke_corner_topright_10)
            }
            isRightBottom -> {
                vVideoStroke.setBackgroundResource(R.drawable.bg_gray_stroke_corner_bottomright_10)
            }
            isBottomLeft -> {
                vVideoStroke.setBackgroundResource(R.drawable.bg_gray_stroke_corner_bottomleft_10)
            }
            else -> {
                vVideoStroke.setBackgroundResource(R.drawable.bg_gray_stroke)
            }
        }
    }

    /**
     * Rounds all four corners or none, and always makes the stroke visible.
     */
    override fun cornerImage(isCorner: Boolean) {
        ivVideo.setCornerRadius(
            if (isCorner) corner else 0f
        )
        vVideoStroke.visibility = View.VISIBLE
        vVideoStroke.setBackgroundResource(
            if (isCorner) R.drawable.bg_gray_stroke_corner_10 else R.drawable.bg_gray_stroke
        )
    }

    /**
     * A finished attachment hides every progress element and shows the play icon.
     */
    fun updateUploadStatus(attachment: Attachment) {
        if (attachment.isUploadFinish) {
            uploaded()
            progressTv.visibility = View.GONE
            progress_layout.visibility = View.GONE
            playVideoIv.visibility = View.VISIBLE
        } else {
            //show progress
            progress_layout.visibility = View.VISIBLE
            playVideoIv.visibility = View.GONE
            // Restarts the progress animation on every call while the upload is unfinished.
            startUploading()
            // At 100 or more, uploaded() hides the bar and the label is hidden, while the bar
            // value is pinned at 100.
            if (attachment.currentProgress >= 100) {
                uploaded()
                progressTv.visibility = View.GONE
                cpbImageUpload.setProgressBar(100)
            } else {
                progressTv.visibility = View.VISIBLE
                // toInt truncates, so a progress of 42.7 shows as "42%" and sets the bar to 42.
                progressTv.text = "${attachment.currentProgress.toInt()}%"
                cpbImageUpload.setProgressBar(attachment.currentProgress.toInt())
            }
        }
    }
}
