/*
 * Lays out the grid in two steps. computeCells first gives every item a rectangle in column and
 * row units. Then on each layout or scroll, fill scraps all views and adds back only the items
 * whose rectangles cross the visible band. scrollOffset, in pixels from 0 to contentHeight minus
 * the visible height, is the only scroll state.
 */
package com.bradenex.ghtk1001.widgets

import android.graphics.Rect
import android.util.SparseArray
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * A vertical grid of [columnCount] columns in which an item may span several columns and rows
 * ([GridSpanLookup]). Items are placed in order, each in the first free cell from the top left
 * where its span fits; a cell is as wide as a column and [cellAspectRatio] times that tall.
 */
class SpannedGridLayoutManager(
    private val spanLookup: GridSpanLookup,
    private val columnCount: Int,
    private val cellAspectRatio: Float
) : RecyclerView.LayoutManager() {

    interface GridSpanLookup {
        fun getSpanInfo(position: Int): SpanInfo
    }

    class SpanInfo(val columnSpan: Int, val rowSpan: Int)

    /**
     * Per position, the item's rectangle in cell units: left and right are columns, top and bottom
     * are rows, and the ends are exclusive.
     */
    private val cells = SparseArray<Rect>()
    private var cellWidth = 0
    private var cellHeight = 0
    private var contentHeight = 0
    private var scrollOffset = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollVertically(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (state.itemCount == 0) {
            cells.clear(); contentHeight = 0; scrollOffset = 0
            return
        }
        // Integer division leaves any remainder unused; for example, width 1000 over 3 columns
        // gives 333 px cells and 1 px spare.
        cellWidth = (width - paddingLeft - paddingRight) / columnCount
        cellHeight = (cellWidth * cellAspectRatio).toInt()
        computeCells(state.itemCount)
        // Keeps the offset in range after the data shrinks or after scrollToPosition; for example,
        // content 1080 with 800 visible allows at most 280.
        scrollOffset = min(scrollOffset, max(0, contentHeight - visibleHeight()))
        fill(recycler, state)
    }

    /** Puts each item in the first free cell where its span fits, row by row. */
    private fun computeCells(itemCount: Int) {
        cells.clear()
        val taken = ArrayList<BooleanArray>()
        fun row(r: Int): BooleanArray {
            // Rows are added on demand, so taken.size is the number of rows used.
            while (taken.size <= r) taken.add(BooleanArray(columnCount))
            return taken[r]
        }
        var startRow = 0
        for (position in 0 until itemCount) {
            val info = spanLookup.getSpanInfo(position)
            // A span of 5 in 3 columns becomes 3 and a span of 0 becomes 1; the row span is at
            // least 1.
            val colSpan = info.columnSpan.coerceIn(1, columnCount)
            val rowSpan = max(1, info.rowSpan)
            var placed = false
            var r = startRow
            while (!placed) {
                // The last start column is columnCount minus colSpan, which is 1 for span 2 in 3
                // columns.
                for (c in 0..columnCount - colSpan) {
                    val fits = (r until r + rowSpan).all { rr -> (c until c + colSpan).none { cc -> row(rr)[cc] } }
                    if (fits) {
                        for (rr in r until r + rowSpan) for (cc in c until c + colSpan) row(rr)[cc] = true
                        cells.put(position, Rect(c, r, c + colSpan, r + rowSpan))
                        placed = true
                        break
                    }
                }
                if (!placed) r++
            }
            // Full rows at the top can take no more items, so the search starts below them.
            // Example with 3 columns and spans 2x2, 1x1, 1x1, 3x1: item 0 takes columns 0-1 of
            // rows 0-1, item 1 column 2 of row 0, item 2 column 2 of row 1, and item 3 all of row
            // 2, so contentHeight is 3 cells.
            while (startRow < taken.size && taken[startRow].all { it }) startRow++
        }
        contentHeight = taken.size * cellHeight
    }

    private fun visibleHeight() = height - paddingTop - paddingBottom

    private fun fill(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val top = scrollOffset
        val bottom = scrollOffset + visibleHeight()
        for (position in 0 until state.itemCount) {
            val cell = cells[position] ?: continue
            val itemTop = cell.top * cellHeight
            val itemBottom = cell.bottom * cellHeight
            // Items that only touch an edge of the band are still laid out.
            if (itemBottom < top || itemTop > bottom) continue
            val view = recycler.getViewForPosition(position)
            addView(view)
            val w = cell.width() * cellWidth
            val h = cell.height() * cellHeight
            // The cell size overrides the WRAP_CONTENT params and is applied as an exact measure.
            val lp = view.layoutParams
            lp.width = w
            lp.height = h
            view.measure(
                android.view.View.MeasureSpec.makeMeasureSpec(w, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(h, android.view.View.MeasureSpec.EXACTLY)
            )
            val left = paddingLeft + cell.left * cellWidth
            val t = paddingTop + itemTop - scrollOffset
            layoutDecorated(view, left, t, left + w, t + h)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        val maxOffset = max(0, contentHeight - visibleHeight())
        val newOffset = (scrollOffset + dy).coerceIn(0, maxOffset)
        // Returns the scroll actually used; for example, offset 100 with dy -300 gives offset 0
        // and returns -100.
        val consumed = newOffset - scrollOffset
        scrollOffset = newOffset
        detachAndScrapAttachedViews(recycler)
        fill(recycler, state)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        val cell = cells[position] ?: return
        // Puts the item's top row at the top; the next layout clamps the offset.
        scrollOffset = cell.top * cellHeight
        requestLayout()
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int = scrollOffset
    override fun computeVerticalScrollRange(state: RecyclerView.State): Int = contentHeight
    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int = visibleHeight()
}
