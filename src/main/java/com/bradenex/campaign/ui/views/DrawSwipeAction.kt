/*
 * Draws one swipe action button onto a canvas: a filled rectangle placed from the canvas's right
 * edge, with a scaled icon and a text label below it. The constructor sets up the text paint,
 * measures a text height used for vertical centering, and decodes both configured icons scaled to
 * a fixed height. drawButton then uses only textOn and iconOn. Each call replaces rectF with the
 * rectangle just drawn.
 */
package com.bradenex.campaign.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import com.bradenex.campaign.R
import kotlin.math.max

class DrawSwipeAction(private val context: Context, val configure: TextImageConfigure) {

    var rectF: RectF?= null
    private val paint: Paint = Paint()
    private val paintText = Paint()
    private val paintIcon = Paint()
    private var iconSize = context.resources.getDimensionPixelSize(R.dimen.dp_22)
    private var iconOn : Bitmap?= null
    private var iconOff : Bitmap?= null
    private var heightText = 0f


    init {
        paintText.setColor(configure.colorText)
        paintText.setTextSize(configure.textSize)

        val on = Rect()
        val off = Rect()
        paintText.getTextBounds("Sửa",0,1,on)
        heightText = max(on.height(),off.height()).toFloat()

        val bitmapOn = BitmapFactory.decodeResource(context.resources, configure.iconOn)
        iconOn = bitmapOn?.let {
            // Keeps the aspect ratio at a fixed height. A 100x50 source with iconSize 66 gives
            // 66*100/50 = 132 px wide; the multiplication happens before the integer division.
            Bitmap.createScaledBitmap(
                    it,
                    iconSize * it.width / it.height,
                    iconSize, true
            )
        }

        val bitmapOff = BitmapFactory.decodeResource(context.resources, configure.iconOff)
        iconOff = bitmapOff?.let {
            Bitmap.createScaledBitmap(
                    it,
                    iconSize * it.width / it.height,
                    iconSize, true
            )
        }

        // createScaledBitmap can hand back its input when no scaling is needed, so the source is
        // recycled only when it is a separate bitmap.
        bitmapOn?.takeIf { it !== iconOn }?.recycle()
        bitmapOff?.takeIf { it !== iconOff }?.recycle()
    }

    fun drawButton(c: Canvas, view: View, pos: Int) {
        val text = this.configure.textOn
        val icon = this.iconOn

        val itemView = view
        val itemHeight = itemView.bottom - itemView.top
        val width = itemHeight * 0.7f
        val posWidth = c.width.toFloat()
        // pos counts button slots leftward from the canvas's right edge, each slot one item height
        // wide. Canvas 1080, item height 200, pos 1 gives start 880 and leftBg 740 (width 140).
        val start = posWidth - (pos * itemHeight).toFloat()
        val leftBg = (start - width)
        rectF = RectF(leftBg, itemView.top.toFloat(), start, itemView.bottom.toFloat())

        val bounds = Rect()
        paintText.setTextSize(configure.textSize)
        paintText.getTextBounds(text, 0, text.length, bounds)

        paint.style = Paint.Style.FILL
        paint.color = configure.colorBackground
        c.drawRect(rectF!!, paint)

        // Centers the icon-plus-text block vertically, then lifts it by configure.marginTop.
        val marginTop = (itemHeight - (iconSize + heightText)) / 2 - configure.marginTop
        val marginLeft = (width - iconSize.toFloat()) / 2
        icon?.let {
            c.drawBitmap(it, leftBg + marginLeft, itemView.top + marginTop, paintIcon)
        }
        val marginLeftText = (width - bounds.width()) / 2
        val marginTopText = (itemHeight - heightText) / 2
        // The baseline sits below the icon by its height plus marginTop, matching the icon's
        // offset above.
        c.drawText(
            text,
            leftBg + marginLeftText,
            itemView.top + marginTopText + iconSize + configure.marginTop,
            paintText
        )
    }
}
