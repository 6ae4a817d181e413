/*
 * Draws three lines of text along the upper left of large circles, one below another: a fixed line
 * in white, the name given through setName in yellow, then a second fixed line in white. setName
 * stores the name and invalidates the view, so onDraw lays it out on the next frame. All three
 * lines share one Paint, whose color onDraw switches between them.
 */
package com.bradenex.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.bradenex.utils.DeviceUtils

class CurveTextView : View {
    private var fullName: String = ""

    private val mPaintText = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mArc: Path? = null

    private var firstTextWidth = 0
    private var fullNameWidth = 0
    private var secondTextWidth = 0

    companion object {
        private const val MY_TEXT = "CẢM ƠN NHỮNG NỖ LỰC CỦA BẠN"
        private const val MY_TEXT_2 = "ĐÃ TẠO NÊN DẤU MỐC"
    }

    constructor(context: Context?) : super(context) {
        initConfig(this.context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initConfig(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initConfig(context, attrs)
    }

    fun setName(fullName: String) {
        this.fullName = fullName
        invalidate()
    }

    /**
     * Filling and stroking with a 2 px stroke thickens the glyphs; size is 14 sp converted for the
     * device.
     */
    private fun initConfig(context: Context, attrs: AttributeSet?) {
        mPaintText.style = Paint.Style.FILL_AND_STROKE
        mPaintText.color = Color.WHITE
        mPaintText.strokeWidth = 2f
        mPaintText.textSize = DeviceUtils.spToPx(14f, context)

        val bounds = Rect()
        mPaintText.getTextBounds(MY_TEXT, 0, MY_TEXT.length, bounds)
        firstTextWidth = bounds.width()

        mPaintText.getTextBounds(fullName, 0, fullName.length, bounds)
        fullNameWidth = bounds.width()

        mPaintText.getTextBounds(MY_TEXT_2, 0, MY_TEXT_2.length, bounds)
        secondTextWidth = bounds.width()
    }

    override fun onDraw(canvas: Canvas) {
        // Pushes the top of every circle down by 50 dp.
        val space = DeviceUtils.dpToPx(context, 50)
        // The distance along each circle path where text starts; with radius 1350 the
        // circumference is about 8482, so 5720 is about 243° clockwise from the rightmost point,
        // left of the circle's top.
        val textTopMargin = 5720f
        // guard against an empty name, which would divide by zero
        val unitCharacter = MY_TEXT.length / fullName.length.coerceAtLeast(1)

        // Center (675, 1350 + space) with radius 1350 puts the top of the circle at y = space.
        mArc = Path()
        (mArc as Path)
            .addCircle(675F, 1350F + space, 1350F, Path.Direction.CW)
        mArc?.let {
            canvas.drawTextOnPath(MY_TEXT, it, textTopMargin, 20f, mPaintText)
        }


        // name
        mPaintText.color = Color.parseColor("#FFC50B")
        mArc = Path()
        (mArc as Path)
            .addCircle(675F, 1350F + DeviceUtils.dpToPx(context, 20) + space, 1350F, Path.Direction.CW)

        // Integer division: a name a third as long as MY_TEXT gives unitCharacter 3, so the name
        // starts 300 further along.
        mArc?.let {
            canvas.drawTextOnPath(
                fullName, it, textTopMargin + 100 * unitCharacter, 20f, mPaintText)
        }

        // reset color.
        mPaintText.color = Color.WHITE
        // The paint is shared, so white must be restored or the last line and the next frame's
        // first line would draw in yellow; this circle sits 40 dp lower.
        mArc = Path()
        (mArc as Path).addCircle(675F, 1350F + DeviceUtils.dpToPx(context, 40) + space, 1350F, Path.Direction.CW)
        mArc?.let {
            canvas.drawTextOnPath(MY_TEXT_2, it, textTopMargin + 80 * unitCharacter, 20f, mPaintText)
        }
    }

}
