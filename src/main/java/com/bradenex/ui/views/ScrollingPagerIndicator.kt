/*
 * Mirrors a RecyclerView's item count and its first fully visible item as a row of fixed-size
 * dots. attachToRecyclerView hooks up a scroll listener and an adapter observer, and both call
 * update. update recomputes the count and the current page, then requests a new layout and a
 * redraw. onMeasure sizes the row from the count, and onDraw paints it.
 */
package com.bradenex.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of dots, one per page of the attached RecyclerView; the dot of the page in view is drawn
 * darker. It follows the list's scrolling and its adapter's changes.
 */
class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Sizes are given in dp and turned into pixels: at density 2 a dot is 12 px across and the gap
     * between dots is 8 px.
     */
    private val density = resources.displayMetrics.density
    private val dotSize = 6 * density
    private val dotSpacing = 4 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var recyclerView: RecyclerView? = null
    private var pageCount = 0
    private var currentPage = 0

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            update()
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        // The item count changes only through these three notifications, so the count stays in
        // step with the adapter.
        override fun onChanged() = update()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // The previous list is unhooked first, so it no longer drives this view after a switch.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView?.adapter?.unregisterAdapterDataObserver(dataObserver)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        // The observer is registered on whichever adapter the list has at the time of this call.
        recyclerView.adapter?.registerAdapterDataObserver(dataObserver)
        update()
    }

    private fun update() {
        val list = recyclerView ?: return
        pageCount = list.adapter?.itemCount ?: 0
        val layoutManager = list.layoutManager as? LinearLayoutManager
        // During a swipe no item may be fully visible. NO_POSITION then keeps the previous page,
        // and a layout manager that is not a LinearLayoutManager never moves it.
        val first = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
        if (first != RecyclerView.NO_POSITION) currentPage = first
        // Keeps the page in range after removals. For example, with 3 items a stored page of 5
        // becomes 2, and an empty list gives 0.
        if (currentPage >= pageCount) currentPage = maxOf(0, pageCount - 1)
        // requestLayout is needed because the row width depends on the count; invalidate redraws
        // the highlighted dot.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, 3 pages at density 2 give 3*12 + 2*8 = 52 px before padding.
        val width = if (pageCount > 0) (pageCount * dotSize + (pageCount - 1) * dotSpacing).toInt() else 0
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A single page needs no indicator.
        if (pageCount <= 1) return
        val radius = dotSize / 2
        val cy = paddingTop + radius
        for (i in 0 until pageCount) {
            paint.color = if (i == currentPage) Color.DKGRAY else Color.LTGRAY
            // Dot i is centred one radius plus i steps of (dot size + spacing) from the left
            // padding. At density 2, dot 1 is centred 26 px in.
            canvas.drawCircle(paddingLeft + radius + i * (dotSize + dotSpacing), cy, radius, paint)
        }
    }
}
