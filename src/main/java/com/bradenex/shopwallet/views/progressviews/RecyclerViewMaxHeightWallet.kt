/*
 * A RecyclerView whose measured height is capped at a dp limit, 200 by default. The limit is
 * turned into pixels on each measure pass. Passing -1 to setHeight removes the cap.
 */
package com.bradenex.shopwallet.views.progressviews

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.bradenex.ui.Utils.Device

class RecyclerViewMaxHeightWallet : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private var dp = 200

    /**
     * Calling this does not request a new layout. The new cap takes effect on the next measure
     * pass.
     */
    fun setHeight(dp: Int) {
        this.dp = dp
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        // -1 leaves the height unbounded
        if (dp != -1) {
            val px = Device.convertDpToPixel(dp.toFloat(), context)
            // This replaces the parent's height spec entirely. AT_MOST lets shorter content stay
            // shorter than the cap.
            heightSpec = MeasureSpec.makeMeasureSpec(px.toInt(), MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, heightSpec)

    }
}
