/*
 * Shows one grid image that may still be uploading: a rounded picture or GIF, a stroke border
 * matching its corners, and a circular progress overlay with a percentage and a cancel tap. The
 * grid calls updateSizeImage and cornerImage to fit the tile and loadImage to show its content. It
 * calls updateUploadStatus whenever an attachment's progress changes, and that call drives
 * startUploading, uploaded and showLoading, which toggle the progress bar. Tapping the progress
 * area passes the attachment from the latest updateUploadStatus to onCancelUploadView.
 */
package com.example.gchat.widgets.gridview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import com.example.gchat.utils.GlideHelper
import com.example.gchat.widgets.CircularProgressBar
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.ui.views.roundimageview.RoundedImageView

class ImageUploadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseFrameLayoutView(context, attrs) {

    /**
     * Stays null until updateSizeImage runs; loadImage then requests width 0.
     */
    private var width: Int? = null
    private var height: Int? = null
    /**
     * Radius for rounded corners, replaced by iuv_corner when that attribute is set.
     */
    private var corner: Float = resources.getDimensionPixelSize(R.dimen.dp_10).toFloat()

    var onCancelUploadView: ((attachment: Attachment) -> Unit)? = null

    init {
        View.inflate(context, R.layout.item_image_upload, this)

        // Attributes are read only when attrs is present; views built in code keep the default
        // icon size and corner.
        attrs?.let {
            context.obtainStyledAttributes(
                it, R.styleable.ImageUploadView, 0, 0
            ).apply {
                if(hasValue(R.styleable.ImageUploadView_iuv_size_icon)){
                    // The cancel icon is made square, with both width and height taken from
                    // iuv_size_icon.
                    val sizeIcon = getDimensionPixelSize(
                        R.styleable.ImageUploadView_iuv_size_icon,
                        12
                    )
                    val param = findViewById<ImageView>(R.id.ivImageUploadCancel).layoutParams
                    param.width = sizeIcon
                    param.height = sizeIcon
                    findViewById<ImageView>(R.id.ivImageUploadCancel).layoutParams = param
                }
                if(hasValue(R.styleable.ImageUploadView_iuv_corner)){
                    corner = getDimensionPixelSize(
                        R.styleable.ImageUploadView_iuv_corner,
                        resources.getDimensionPixelSize(R.dimen.dp_10)
                    ).toFloat()
                }
            }.recycle()
        }
    }

    override fun loadImage(path: String) {
        // Paths ending in .gif load into a separate ImageView. Visibility is swapped only while
        // the target view is hidden, so repeated loads of the same kind leave it alone. Only the
        // still image is center-cropped to the stored width.
        if(path.endsWith(".gif")){
            GlideHelper.loadGif(path, findViewById(R.id.ivGif) as ImageView)
            if((findViewById<ImageView>(R.id.ivGif).visibility) == GONE) {
                findViewById<ImageView>(R.id.ivGif).visibility = VISIBLE
                findViewById<ImageView>(R.id.ivImageUpload).visibility = GONE
            }
        } else {
            GlideHelper.loadUrlWithSizeCenterCrop(path, findViewById(R.id.ivImageUpload), width?:0)
            if((findViewById<ImageView>(R.id.ivImageUpload).visibility) == GONE) {
                findViewById<ImageView>(R.id.ivImageUpload).visibility = VISIBLE
                findViewById<ImageView>(R.id.ivGif).visibility = GONE
            }
        }
    }

    override fun updateSizeImage(width: Int?, height: Int?) {
        this.width = width
        this.height = height
        val param = findViewById<RoundedImageView>(R.id.ivImageUpload).layoutParams
        // A null dimension leaves that side unchanged; the params are assigned back so the new
        // size takes effect.
        if(width != null)
            param.width = width
        if(height != null)
            param.height = height

        findViewById<RoundedImageView>(R.id.ivImageUpload).layoutParams = param
    }

    override fun cornerImage(isTopLeft: Boolean, isBottomLeft: Boolean, isRightTop: Boolean, isRightBottom: Boolean) {
        // The radii are passed top-left, top-right, bottom-left, bottom-right, so the flag order
        // is rearranged here.
        findViewById<RoundedImageView>(R.id.ivImageUpload).setCornerRadius(
            if(isTopLeft) corner else 0F,
            if(isRightTop) corner else 0F,
            if(isBottomLeft) corner else 0F,
            if(isRightBottom) corner else 0F
        )

        // change background stroke
        if(isTopLeft && isRightTop){
            // Pairs are tested before single corners, and the first match wins. Top-left with
            // top-right picks the top-pair stroke even if other flags are set, while top-left
            // alone matches no branch and gets the plain stroke.
            findViewById<View>(R.id.vImageUploadStroke).setBackgroundResource(R.drawable.bg_gray_stroke_corner_topleft_topright_10)
        } else if(isTopLeft && isBottomLeft){
            findViewById<View>(R.id.vImageUploadStroke).setBackgroundResource(R.drawable.bg_gray_stroke_corner_topleft_bottomleft_10)
        }
        else if(isBottomLeft && isRightBottom){
            findViewById<View>(R.id.vImageUploadStroke).setBackgroundResource(R.drawable.bg_gray_stroke_corner_bottomleft_bottomright_10)
        }
        else if(isRightTop){
            findViewById<View>(R.id.vImageUploadStroke).setBackgroundResource(R.drawable.bg_gray_stroke_corner_topright_10)
        } else if(isRightBottom){
            findViewById<View>(R.id.vImageUploadStroke).setBackgroundResource(R.drawable.bg_gray_stroke_corner_bottomright_10)
        } else if(isBottomLeft){
            findViewById<View>(R.id.vImageUploadStroke).setBackgroundResource(R.drawable.bg_gray_stroke_corner_bottomleft_10)
        } else {
            findViewById<View>(R.id.vImageUploadStroke).setBackgroundResource(R.drawable.bg_gray_stroke)
        }
    }

    override fun cornerImage(isCorner: Boolean) {
        findViewById<RoundedImageView>(R.id.ivImageUpload).setCornerRadius(
            if(isCorner) corner else 0F
        )

        // The stroke drawable follows the same flag, so the border matches the image's rounding.
        if(isCorner){
            findViewById<View>(R.id.vImageUploadStroke).setBackgroundResource(R.drawable.bg_gray_stroke_corner_10)
        } else {
            findViewById<View>(R.id.vImageUploadStroke).setBackgroundResource(R.drawable.bg_gray_stroke)
        }
    }

    /**
     * Makes the progress bar visible before starting its animation.
     */
    fun startUploading(){
        showLoading(true)
        findViewById<CircularProgressBar>(R.id.cpbImageUpload).startAnimationProgress()
    }

    fun stopUploading(){
        findViewById<CircularProgressBar>(R.id.cpbImageUpload).stopAnimation()
    }

    fun setProgress(progress: Int){
        findViewById<CircularProgressBar>(R.id.cpbImageUpload).setProgressBar(progress)

    }

    /**
     * Hides the progress bar; it stays hidden until startUploading runs again.
     */
    fun uploaded(){
        showLoading(false)
        findViewById<CircularProgressBar>(R.id.cpbImageUpload).visibility = View.GONE
    }

    private fun showLoading(show: Boolean){
        val cpbUserAvatar = findViewById<CircularProgressBar>(R.id.cpbImageUpload)
        // Visibility is written only when it actually changes.
        if (cpbUserAvatar.visibility != View.VISIBLE && show) {
            cpbUserAvatar.visibility = View.VISIBLE

        } else if (cpbUserAvatar.visibility != View.GONE && !show) {
            cpbUserAvatar.visibility = View.GONE
        }
    }

    fun updateUploadStatus(attachment: Attachment) {
        // A finished upload hides the whole progress overlay and its label.
        if (attachment.isUploadFinish) {
            findViewById<GhtkTextView>(R.id.progressTv).visibility = GONE
            findViewById<RelativeLayout>(R.id.progress_layout).visibility = GONE
            uploaded()
        } else {
            findViewById<RelativeLayout>(R.id.progress_layout).visibility = View.VISIBLE
            startUploading()
            // Progress at or above 100 that is not yet marked finished hides the bar but keeps the
            // label at 100%. Otherwise progress is truncated: 42.7 shows "42%" and sets the bar to
            // 42.
            if (attachment.currentProgress >= 100F) {
                uploaded()
                findViewById<GhtkTextView>(R.id.progressTv).visibility = View.VISIBLE
                findViewById<GhtkTextView>(R.id.progressTv).text = "100%"
                findViewById<CircularProgressBar>(R.id.cpbImageUpload)
                    .setProgressBar(100)
            } else {
                findViewById<GhtkTextView>(R.id.progressTv).visibility = View.VISIBLE
                findViewById<GhtkTextView>(R.id.progressTv).text =
                    "${attachment.currentProgress.toInt()}%"
                findViewById<CircularProgressBar>(R.id.cpbImageUpload)
                    .setProgressBar(attachment.currentProgress.toInt())
            }
        }
        // The listener is replaced on every call, so a cancel tap reports the attachment from the
        // latest update.
        findViewById<RelativeLayout>(R.id.progress_layout).setOnClickListener {
            onCancelUploadView?.invoke(attachment)
        }
    }
}
