/*
 * Makes a ViewPager take the height of its tallest child instead of the height its parent offers.
 */
package com.bradenex.ghtk1001.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager : ViewPager {

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    @SuppressLint("WrongConstant")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        var height = 0
        // Each child is measured with the pager's width spec and an UNSPECIFIED height so it
        // reports its natural height; for example, children of 200 and 350 px leave height at 350.
        for (i in 0 until this.childCount) {
            val child = getChildAt(i)
            child.measure(
                widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            val h = child.measuredHeight
            if (h > height) height = h
        }

        // Always measure at the tallest child's height, even when it is 0
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            height, View.MeasureSpec.EXACTLY
        )
        // The incoming height spec has been replaced, so the parent's height constraint does not
        // limit the pager.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
