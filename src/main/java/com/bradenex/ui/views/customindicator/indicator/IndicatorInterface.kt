package com.bradenex.ui.views.customindicator.indicator

import androidx.viewpager2.widget.ViewPager2

/**
 * What a page indicator lets its host set.
 */
interface IndicatorInterface {
    fun setAnimateDuration(animateDuration: Long)
    fun setRadiusSelected(radiusSelected: Int)
    fun setRadiusUnselected(radiusUnselected: Int)
    fun setDistanceDot(distanceDot: Int)
    fun setViewPager(viewPager: ViewPager2)
}
