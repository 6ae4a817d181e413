/*
 * Draws a horizontal row of page dots plus one highlighted dot on top of the dot for the current
 * page. setupIndicator fills the list with one Dot per page and a single DotSelected, then
 * onPageSelected computes each centre from the view size, radiusSelected and distance and calls
 * invalidate. onDraw paints the plain dots first and the highlight last. onLayout recomputes the
 * row with its own spacing on every layout, and onMeasure sizes the view from the measure specs.
 */
package com.bradenex.ui.views.customindicator.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bradenex.ui.R
import com.bradenex.ui.views.customindicator.obj.Dot
import com.bradenex.ui.views.customindicator.obj.DotSelected
import kotlin.math.min

class IndicatorView : View, IndicatorInterface {
    companion object {
        val DEFAULT_ANIMATE_DURATION = 200
        val DEFAULT_RADIUS_SELECTED = 20
        val DEFAULT_RADIUS_UNSELECTED = 15
        val DEFAULT_DISTANCE = 20
    }

    var colorSelected = 0
    private var radiusSelected = DEFAULT_RADIUS_SELECTED
    var distance = DEFAULT_DISTANCE
    private var radiusUnselected = DEFAULT_RADIUS_UNSELECTED
    /**
     * Stays -1 until setupIndicator or setCurrentPositionSelected sets it, and it is used as an
     * index into dots when the highlight is placed.
     */
    var currentPosition = -1
    /**
     * Filled by initDots, and list order is the left-to-right order on screen.
     */
    val dots by lazy { ArrayList<Dot>() }
    /**
     * Null until initDots runs, and every use checks for null, so layout and drawing show no
     * highlight before setup.
     */
    var mDotSelected: DotSelected? = null
    /**
     * onPageSelected compares the position with this count to tell the first, middle and last
     * pages apart.
     */
    var countPage = -1
    private var mScrollState = -1
    var mIndicatorViewActiosListener: IndicatorViewActiosListener? = null
    var colorUnselected: Int = 0

    /**
     * public method init radius selected and distance
     * */
    constructor(ctx: Context) : super(ctx)
    constructor(ctx: Context, attributeSet: AttributeSet) : super(ctx, attributeSet) {
        val array = ctx.obtainStyledAttributes(
                attributeSet, R.styleable.IndicatorView)
        radiusSelected = array.getDimensionPixelSize(R.styleable.IndicatorView_indicator_radius_selected,
                DEFAULT_RADIUS_SELECTED)
        // The spacing comes from the radius in integer math, so a 20 px radius gives 20*5/4 = 25.
        // The one-argument constructor keeps DEFAULT_DISTANCE instead.
        distance = radiusSelected * 5/4
        colorUnselected = array.getColor(R.styleable.IndicatorView_indicator_color_unselected, Color.parseColor("#00904A"))
        // A TypedArray must be recycled once its values have been read.
        array.recycle()
    }

    //= create list dot Unselected
    private fun initDots(count: Int) {
        for (i in 0 until count) {
            val mDotNew = Dot()
            dots.add(mDotNew)
        }
        // Only one highlighted dot is created, whatever the count.
        mDotSelected = DotSelected()
    }

    //= Position the dots when the view is laid out
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val yCenter = (height / 2).toFloat()
        val distanceAndRadius = radiusSelected * 2 + distance
        // This centres the row on the view. With radius 20, distance 25, width 400 and 3 dots, the
        // step is 40+25 = 65 and the start is 200 - 65*2/2 = 135.
        val startLocation = width / 2 - distanceAndRadius * (dots.size - 1) / 2
        for (i in dots.indices) {
            // Every dot after the first is shifted right by one extra diameter, so the example
            // gives x values 135, 135+65+40 = 240 and 135+130+40 = 305.
            val itemStartLocation = if (i > 0) radiusSelected * 2 else 0
            val x = (if (i == 0) startLocation
            else startLocation + i * distanceAndRadius + itemStartLocation)
            dots[i].setCenter(x, yCenter)
            dots[i].setCurrentRadius(radiusSelected)
            dots[i].setColor(colorUnselected)
            // This is low next to the 225 given to the highlight in onPageSelected, so the plain
            // dots look faded.
            dots[i].setAlpha(76)
        }
        if (mDotSelected != null) {
            // Only the x position comes from the current dot here, so the highlight stays over it
            // after a re-layout.
            mDotSelected!!.setCenter(dots[currentPosition].xCenter, yCenter)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val diameter = radiusSelected * 2
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // Under UNSPECIFIED the width becomes 0.
        width =
            if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) width else 0

        // Without an exact height, the view is one selected diameter tall, capped by the given
        // size when the height mode is AT_MOST.
        height =
            if (heightMode == MeasureSpec.EXACTLY) height else if (heightMode == MeasureSpec.AT_MOST) min(
                diameter,
                height
            ) else diameter
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        for (i in dots.indices) {
            dots[i].draw(canvas)
        }
        // It is drawn after the plain dots, so it covers the current dot.
        if (mDotSelected != null) {
            mDotSelected!!.draw(canvas)
        }
    }


    /**
     * public method override interface indicator
     * */
    //= set animate duration
    override fun setAnimateDuration(animateDuration: Long) {

    }

    //= set radius selected
    override fun setRadiusSelected(radiusSelected: Int) {

    }

    //= set radius unselected
    override fun setRadiusUnselected(radiusUnselected: Int) {
        this@IndicatorView.radiusUnselected = radiusUnselected
    }

    //= distance between 2 dot
    override fun setDistanceDot(distanceDot: Int) {

    }

    override fun setViewPager(viewPager: ViewPager2) {

    }

    /**
     * public method custom
     * */
    //= setup indicator for tab or pager
    fun setupIndicator(countPage: Int, currentPosition: Int) {
        this.countPage = countPage
        this.currentPosition = currentPosition
        initDots(countPage)
        // Positions use the current width and height, so if this runs before layout, onLayout
        // later places the row again.
        onPageSelected(this.currentPosition)
    }

    fun setCurrentPositionSelected(currentPosition: Int) {
        this.currentPosition = currentPosition
        onPageSelected(this.currentPosition)
    }

    fun onPageSelected(currentPosition: Int) {
        //= This method called when tab selected or pager selected
        val yCenter = (height / 2).toFloat()
        val distanceAndRadius = radiusSelected * 2 + distance
        // Unlike onLayout, the start is offset by one radius. With the numbers above, start = 200
        // - 65 + 20 = 155.
        val startLocation = width / 2 - distanceAndRadius * (dots.size - 1) / 2 + radiusSelected
        for (i in dots.indices) {
            var tabStartLocation = 0
            // For page 0, every later dot moves by one radius, giving 155, 240 and 305 for 3
            // pages. Dot 0 always sits at the start because its offset is never used.
            if (currentPosition == 0) {
                tabStartLocation = if (i > 0) radiusSelected else 0
            } else if (currentPosition > 0 && currentPosition < countPage - 1) {
                // For a middle page, dots after it move by a diameter and the page's own dot by a
                // radius: page 1 of 3 gives 155, 240 and 325.
                tabStartLocation = if (i > currentPosition) radiusSelected * 2
                else if (i == currentPosition) radiusSelected else 0
            } else {
                // This branch covers the last page and any position outside 0 until countPage-1,
                // where only the dot at currentPosition moves: page 2 of 3 gives 155, 220 and 305.
                tabStartLocation += if (i == currentPosition) radiusSelected else 0
            }

            val x = (if (i == 0) startLocation
            else startLocation + i * distanceAndRadius + tabStartLocation)
            dots[i].setCenter(x, yCenter)
            dots[i].setCurrentRadius(radiusSelected)
            dots[i].setColor(colorUnselected)
            dots[i].setAlpha(76)
        }

        if (mDotSelected != null) {
            // The highlight takes the centre of the current dot and the same radius, and only its
            // alpha differs.
            mDotSelected!!.setCenter(dots[currentPosition].xCenter, dots[currentPosition].yCenter)
        }
        if (mDotSelected != null) {
            mDotSelected!!.setCurrentRadius(radiusSelected)
        }
        if (mDotSelected != null) {
            mDotSelected!!.setColor(colorUnselected)
        }
        if (mDotSelected != null) {
            mDotSelected!!.setAlpha(225)
        }
        // invalidate schedules onDraw with the new positions.
        invalidate()
    }

}
