/*
 * Every visible child is rescaled after each layout pass and after each scroll along the list's
 * orientation, so an item's size follows it as it moves; the scale is set only by how far the
 * child's centre is from the list's centre.
 */
package com.example.gchat.internalchat.View

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A horizontal (or vertical) list whose items shrink the farther they are from the list's middle,
 * down to 85% at the edges, so the item in the middle stands out.
 */
class CenterZoomLayoutManagerRecyclerView(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private val shrinkAmount = 0.15f
    private val shrinkDistance = 0.9f

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        // A scroll along the other axis leaves the scales unchanged.
        if (orientation == HORIZONTAL) scaleChildren()
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        if (orientation == VERTICAL) scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val size = if (orientation == HORIZONTAL) width else height
        // Before the first measure the size is 0, which would make d1 zero and the division below
        // divide by zero.
        if (size == 0) return
        val mid = size / 2f
        val d1 = shrinkDistance * mid
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMid = if (orientation == HORIZONTAL)
                (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            else (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            val d = min(d1, abs(mid - childMid))
            // For a width of 1000, mid is 500 and d1 is 450: a child centred at 725 gets d 225 and
            // scale 1 - 0.15 * 225 / 450 = 0.925, while a child centred at 50 is capped at d 450
            // and gets 0.85.
            val scale = 1f - shrinkAmount * d / d1
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
