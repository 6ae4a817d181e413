/*
 * Draws one square swipe-action button behind a RecyclerView row: a filled background, a tinted
 * icon, and a text label below the icon, picked for the on or off state from a TextImageConfigure.
 * The constructor measures the text height and decodes and scales both icons once, so drawButton
 * only lays out and paints.
 */
package com.example.gchat.widgets.recyclerview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import com.example.gchat.R

import gchat.ghtk.gservice.pref.SharedPrefGChat

class DrawTextAndImage(private val context: Context, val configure: TextImageConfigure) {
    private val paint = Paint()
    private val paintText = Paint()
    private val paintIcon = Paint()
    var rectF: RectF? = null
    private var iconSize = 0
    private var heightText = 0f
    private var iconOn: Bitmap? = null
    private var iconOff: Bitmap? = null

    init {
        iconSize = context.resources.getDimensionPixelSize(R.dimen.dp_18)
        paintText.color = configure.colorText
        paintText.textSize = configure.textSize
        paintText.isAntiAlias = true
        val boundsOn = Rect()
        val boundsOff = Rect()
        // Only the first character of each label is measured, and the taller of the two bounds
        // becomes heightText, the fixed text height that drawButton uses for vertical layout.
        paintText.getTextBounds("Thêm", 0, 1, boundsOn)
        if (SharedPrefGChat.isMoShop() && SharedPrefGChat.isEnableNewChat()) paintText.getTextBounds("Bỏ ưu tiên", 0, 1, boundsOff)
        else {
            paintText.getTextBounds("Bỏ ghim", 0, 1, boundsOff)
            paintIcon.colorFilter = PorterDuffColorFilter(paintText.color, PorterDuff.Mode.SRC_ATOP)
        }
        heightText = boundsOn.height().coerceAtLeast(boundsOff.height()).toFloat()
        paintIcon.colorFilter = PorterDuffColorFilter(paintText.color, PorterDuff.Mode.SRC_ATOP)
        paintIcon.isAntiAlias = true
        // Each icon is decoded from its resource id and scaled to an iconSize square, and the
        // unscaled decode is recycled when a new bitmap was made.
        configure.iconOn?.let {
            val bitmap = BitmapFactory.decodeResource(context.resources, it)
            this.iconOn = bitmap?.let { bitmap -> Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, true) }
            // createScaledBitmap returns the source itself when no scaling is needed
            if (this.iconOn !== bitmap) bitmap.recycle()
        }
        configure.iconOff?.let {
            val bitmap = BitmapFactory.decodeResource(context.resources, it)
            this.iconOff = bitmap?.let { bitmap -> Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, true) }
            if (this.iconOff !== bitmap) bitmap.recycle()
        }
    }

    fun drawButton(c: Canvas, view: View, pos: Int, isOn: Boolean) {
        val showText = if (isOn) configure.textOn else configure.textOff
        val showIcon = if (isOn) iconOn else iconOff

        val top = view.top.toFloat()
        val bottom = view.bottom.toFloat()
        val width = c.width.toFloat()
        val h = view.height.toFloat()
        // pos counts buttons from the right edge, each h wide: with a 1080 canvas and h = 200, pos
        // 0 spans 880–1080 and pos 1 spans 680–880.
        val right = width - (pos * h)
        val left = right - h
        // Holds the bounds of the latest button drawn and is replaced on every call.
        rectF = RectF(left, top, right, bottom)
        val textBounds = Rect()
        paintText.textSize = configure.textSize
        paintText.getTextBounds(showText, 0, showText.length, textBounds)
        paint.style = Paint.Style.FILL
        paint.color = configure.colorBackground
        c.drawRect(rectF!!, paint)

        // Centres the icon-plus-text block vertically, raised by marginTop: with h = 200, iconSize
        // = 54, heightText = 30 and marginTop = 0, the icon starts at 58 and the text baseline
        // sits at 139.
        val top2 = (h - (iconSize + heightText)) / 2 - configure.marginTop
        val left2 = (h - iconSize) / 2

        // The icon for the requested state must be non-null, or the !! throws.
        c.drawBitmap(showIcon!!, left + left2, top + top2, paintIcon)
        c.drawText(
            showText,
            left + ((h - textBounds.width()) / 2),
            top + ((h - heightText) / 2) + iconSize + configure.marginTop,
            paintText
        )
    }

    fun isResetPositionSwipe(): Boolean {
        // Returns false only for MORE and EDIT.
        return configure.type != SwipeLeftType.MORE && configure.type != SwipeLeftType.EDIT
    }
}
