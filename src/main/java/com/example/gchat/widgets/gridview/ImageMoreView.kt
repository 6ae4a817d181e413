/*
 * Shows an overflow tile: one rounded image inflated from item_image_more, with a "+N" label for
 * the attachments left out of the grid. The size and corner calls change that image's layout
 * params and radii, and loadImage center-crops to the last width given to updateSizeImage.
 */
package com.example.gchat.widgets.gridview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.example.gchat.R
import com.example.gchat.utils.GlideHelper
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.ui.views.roundimageview.RoundedImageView

class ImageMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseFrameLayoutView(context, attrs) {

    /**
     * Stays null until updateSizeImage runs, in which case loadImage passes width 0 to Glide.
     */
    private var width: Int? = null
    private var height: Int? = null
    private var corner: Float = resources.getDimensionPixelSize(R.dimen.dp_10).toFloat()

    init {
        View.inflate(context, R.layout.item_image_more, this)

    }

    override fun loadImage(path: String) {
        GlideHelper.loadUrlWithSizeCenterCrop(path, findViewById(R.id.ivImageMore), width?:0)
    }

    override fun updateSizeImage(width: Int?, height: Int?) {
        this.width = width
        this.height = height
        val param = findViewById<RoundedImageView>(R.id.ivImageMore).layoutParams
        // A null dimension leaves that side of the layout params unchanged; the params are
        // assigned back so the new size takes effect.
        if(width != null)
            param.width = width
        if(height != null)
            param.height = height

        findViewById<RoundedImageView>(R.id.ivImageMore).layoutParams = param
    }

    override fun cornerImage(isTopLeft: Boolean, isBottomLeft: Boolean, isRightTop: Boolean, isRightBottom: Boolean) {
        // The flags arrive left side first, but the radii are passed top-left, top-right,
        // bottom-left, bottom-right.
        findViewById<RoundedImageView>(R.id.ivImageMore).setCornerRadius(
            if(isTopLeft) corner else 0F,
            if(isRightTop) corner else 0F,
            if(isBottomLeft) corner else 0F,
            if(isRightBottom) corner else 0F
        )
    }

    override fun cornerImage(isCorner: Boolean) {
        findViewById<RoundedImageView>(R.id.ivImageMore).setCornerRadius(
            if(isCorner) corner else 0F,
        )
    }

    /**
     * A value of 3 shows "+3".
     */
    fun setMore(more: Int) {
        findViewById<GhtkTextView>(R.id.tvImageMore).text = "+${more}"
    }

}
