/*
 * Draws one swipe action button on a RecyclerView row's canvas: a filled background, a scaled icon
 * and a text label beneath it. The icons, text size and label height are prepared once in the
 * constructor, and drawButton only lays them out against the row's bounds. drawButton stores the
 * rectangle it fills in rectF, so a touch handler can hit-test taps against the button. The
 * configure values must be set before construction, because init reads them right away.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

class DrawSwipeAction(private val context: Context, val configure: TextImageConfigure) {
    /**
     * Rectangle of the most recently drawn button, in canvas coordinates, or null until drawButton
     * first runs.
     */
    var rectF: RectF? = null
    private val paint = Paint()
    private val paintText = Paint()
    private val paintIcon = Paint()
    private var iconSize = 0
    private var heightText = 0f
    private var iconOn: Bitmap? = null
    private var iconOff: Bitmap? = null

    init {
        iconSize = context.resources.getDimensionPixelSize(com.bradenex.gbusiness.R.dimen.dp_22)
        paintText.color = configure.colorText
        paintText.textSize = configure.textSize

        val rectOn = Rect()
        val rectOff = Rect()
        // Label height is measured once from the first character of this fixed string with the
        // configured text size, and drawButton uses it to stack the icon above the text.
        paintText.getTextBounds("Xóa", 0, 1, rectOn)
        heightText = rectOn.height().coerceAtLeast(rectOff.height()).toFloat()

        val bm = BitmapFactory.decodeResource(context.resources, configure.iconOn)
        iconOn = bm?.let {
            // Scales to iconSize pixels high and keeps the aspect ratio with integer division,
            // e.g. a 48x48 source and an iconSize of 66 gives 48*66/48 = 66, so 66x66.
            Bitmap.createScaledBitmap(
                it,
                it.width * iconSize / it.height,
                iconSize,
                true
            )
        }
        val bmOff = BitmapFactory.decodeResource(context.resources, configure.iconOff)
        iconOff = bmOff?.let {
            Bitmap.createScaledBitmap(
                it,
                it.width * iconSize / it.height,
                iconSize,
                true
            )
        }

        // The decoded source is recycled only when scaling produced a different object, so the
        // bitmap kept in iconOn or iconOff is never recycled.
        if (bm !== iconOn) bm?.recycle()
        if (bmOff !== iconOff) bmOff?.recycle()
    }

    fun drawButton(c: Canvas, view: View, pos: Int) {
        val textOn = configure.textOn
        val iconOn = iconOn
        val x = c.width.toFloat()
        val top = view.top.toFloat()
        val bottom = view.bottom.toFloat()
        val height = view.height.toFloat()
        // Each pos step moves the button one row height left of the canvas's right edge, and the
        // button is 0.7 of the row height wide, e.g. width 1080, height 200, pos 0 gives
        // 940..1080.
        val right = x - pos * height
        val bottomX = right - height * 0.7F
        rectF = RectF(bottomX, top, right, bottom)
        val rect = Rect()
        // The text size is reapplied on every draw so that bounds are measured with the current
        // configured size.
        paintText.textSize = configure.textSize
        paintText.getTextBounds(textOn, 0, textOn.length, rect)

        // vẽ background
        paint.style = Paint.Style.FILL
        paint.color = configure.colorBackground
        c.drawRect(rectF!!, paint)

        // Centers the icon-plus-label block vertically and lifts the icon by marginTop, e.g.
        // height 200, iconSize 66, heightText 30, marginTop 12 gives (200-96)/2-12 = 40.
        val topI = (height - (iconSize + heightText)) / 2f - configure.marginTop
        // Throws if the drawable could not be decoded, since iconOn is then null.
        val leftI = ((height * 0.7F) - iconOn!!.width) / 2f
        c.drawBitmap(iconOn!!, bottomX + leftI, top + topI, paintIcon)

        val leftText = ((height * 0.7F) - rect.width()) / 2f
        // drawText takes a baseline y, so the label sits below the icon, e.g. with the numbers
        // above: (200-30)/2+66+12 = 163.
        val topText = (height - heightText) / 2f + iconSize + configure.marginTop
        c.drawText(textOn, bottomX + leftText, top + topText, paintText)
    }

}
