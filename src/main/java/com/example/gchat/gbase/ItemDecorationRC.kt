/*
 * Spaces out RecyclerView items and can draw a drawable under each visible child as a divider. The
 * constructors fix the item padding and the edge inset. getItemOffsets reserves space by
 * LinearLayoutManager orientation and item position. onDrawOver paints the drawable across the
 * width, inset by the edge value.
 */
package com.example.gchat.gbase

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ItemDecorationRC : RecyclerView.ItemDecoration {

    /**
     * Inset added on the left and right of items and of the drawn divider; stays 0 unless a
     * constructor sets it.
     */
    private var mPaddingEdge: Int = 0
    private var mPadding: Int = 0
    private var mDrawable: Drawable? = null

    constructor(mPadding: Int) {
        this.mPadding = mPadding
    }

    constructor(mPadding: Int, mPaddingEdge: Int) {
        this.mPadding = mPadding
        this.mPaddingEdge = mPaddingEdge
    }

    /** withEdge: the list's edges get the item padding too (the horizontal lists of picked members). */
    constructor(mPadding: Int, withEdge: Boolean) : this(mPadding, if (withEdge) mPadding else 0)

    fun setDrawable(mDrawable: Drawable?) {
        this.mDrawable = mDrawable
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Views being removed can report NO_POSITION (-1); in a horizontal list that counts as a
        // non-first item.
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        val pPaddingEdge = mPaddingEdge
        var left = pPaddingEdge
        var bottom = 0
        var right = pPaddingEdge
        val layoutManager = parent.layoutManager
        // With any other layout manager, items get only the edge inset left and right, and no
        // bottom space.
        if (layoutManager is LinearLayoutManager) {
            // Vertical example: mPadding 8 and edge 16 give outRect (16, 0, 16, 8).
            if (layoutManager.orientation != RecyclerView.HORIZONTAL) {
                right = pPaddingEdge
                bottom = mPadding
            } else {
                // horizontal lists: the first item gets the item padding on its right,
                // the others get it on their left
                if (position == 0) {
                    right = mPadding
                } else {
                    right = pPaddingEdge
                    left = mPadding
                }
                bottom = 0
            }
        }
        outRect.set(left, 0, right, bottom)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (mDrawable != null) {
            val drawable = mDrawable!!
            val left = mPaddingEdge
            // The divider runs from the edge inset to the parent's width minus that inset.
            val right = parent.width - mPaddingEdge
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child
                    .layoutParams as RecyclerView.LayoutParams
                // Example: a child whose bottom is 200, with margin 4 and mPadding 8, gets the
                // drawable from y 212 down by its intrinsic height.
                val top = child.bottom + params.bottomMargin + mPadding
                val bottom = top + drawable.intrinsicHeight
                drawable.setBounds(left, top, right, bottom)
                drawable.draw(c)
            }
        } else
            super.onDrawOver(c, parent, state)
    }
}
