/*
 * RecyclerView that keeps a running estimate, widthSpaceEnd, of the free width at the end of the
 * last row as children attach and detach. It hands each new value to onItemChildChange. Attached
 * AppCompatEditText children are left out of the count.
 */
package com.example.gchat.internalchat.sendemail

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R

class EmailRecyclerView(context: Context, attributeSet: AttributeSet?) : RecyclerView(context, attributeSet) {
    var onItemChildChange: ((Int) -> Unit)? = null

    private val MIN_WIDTH = 100

    /**
     * Starts at -1, so the first attached child always fails the check in getWidthSpaceEndAttach
     * and resets this to measuredWidth.
     */
    var widthSpaceEnd = -1

    var padding = context.resources.getDimensionPixelSize(R.dimen.dp_8)

    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        // the list is laying out its rows here: the change is handed on after it (its adapter is notified)
        getWidthSpaceEndDetach(child.measuredWidth).let { post { onItemChildChange?.invoke(it) } }
    }

    override fun onChildAttachedToWindow(child: View) {
        super.onChildAttachedToWindow(child)
        if (child !is AppCompatEditText) {
            getWidthSpaceEndAttach(child.measuredWidth).let { post { onItemChildChange?.invoke(it) } }
        }
    }

    // Returns -1 when the space left at the end of the row is below MIN_WIDTH
    private fun getWidthSpaceEndAttach(childWidth: Int): Int {
        if (widthSpaceEnd - padding < childWidth) {
            widthSpaceEnd = measuredWidth
        }
        // Each child uses its width plus padding on both sides. Say measuredWidth is 600 and
        // padding is 16. A 200 child leaves 600 - 232 = 368, which is kept and returned. A
        // following 300 child leaves 368 - 332 = 36, which is below 100, so the row restarts at
        // 600 and -1 is returned.
        val spaceEnd = (widthSpaceEnd - (childWidth + 2 * padding)).apply {
            widthSpaceEnd = if (this < MIN_WIDTH) {
                measuredWidth
            } else {
                this
            }
        }
        return if (spaceEnd < MIN_WIDTH) -1 else spaceEnd
    }

    private fun getWidthSpaceEndDetach(childWidth: Int): Int {
        // Gives the detached child's width back. If the total reaches measuredWidth, only that
        // child's width is kept: with measuredWidth 600, 500 + 200 = 700 becomes 200.
        widthSpaceEnd += (childWidth)
        if (widthSpaceEnd - measuredWidth >= 0) {
            widthSpaceEnd = childWidth
        }
        return widthSpaceEnd
    }
}
