/*
 * Turns left swipes on RecyclerView rows into a revealed action button, and reports taps on that
 * button through callback with the row's position. The ItemTouchHelper hooks and a touch listener
 * on rv share posSwiped, the position of the open row. onSwiped sets it, getMovementFlags clears
 * it when that row is swiped back, and the touch listener clears it when a touch lands outside the
 * row. Touches inside the open row go to a GestureDetector that checks for a tap on btnDelete's
 * area. Rows at positions 0 and 1 can only swipe toward END and are drawn without the button.
 */
package com.bradenex.campaign.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.campaign.R

class SwipeCampaignItemCallback(
    private val context: Context,
    private val rv: RecyclerView,
    private var callback: ((pos: Int) -> Unit)
) : ItemTouchHelper.SimpleCallback(
    0,
    ItemTouchHelper.LEFT
) {

    private val btnDelete: DrawSwipeAction
    /**
     * Set from layoutPosition in onSwiped and passed unchanged to callback when the button is
     * tapped.
     */
    var posSwiped = -1 // -1 means no swiped at that time
    private lateinit var gestureDetector: GestureDetector

    init {
        val edit = TextImageConfigure().apply {
            iconOn = R.drawable.ic_edit_campaign
            textOn = "Sửa"
            colorBackground = ContextCompat.getColor(context, R.color.colorPrimary)
            textSize = context.resources.getDimensionPixelSize(R.dimen.sp_15).toFloat()
            marginTop = context.resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
        }

        btnDelete = DrawSwipeAction(context, edit)

        // The row's global visible rect and rawY are both screen coordinates, so they can be
        // compared directly. Down, move and up events inside the open row's vertical band are
        // forwarded to the gesture detector. Any of these events outside the band rebinds the row
        // so it redraws closed, and clears posSwiped.
        rv.setOnTouchListener { v, event ->
            var po = PointF(event?.rawX ?: 0f, event?.rawY ?: 0f)
            if (posSwiped >= 0) {
                // If the open row has scrolled off screen this is null and rect stays all zero, so
                // the band check fails and the row is reset.
                val viewSwiped: View? = (rv.findViewHolderForAdapterPosition(posSwiped))?.itemView
                val rect = Rect()
                viewSwiped?.getGlobalVisibleRect(rect)
                if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_MOVE) {
                    if (rect.top < po.y && rect.bottom > po.y) {
                        gestureDetector.onTouchEvent(event)
                    } else {
                        rv.adapter?.notifyItemChanged(posSwiped)
                        posSwiped = -1
                    }
                }
            }

            // Returning false leaves scrolling and the ItemTouchHelper's own handling untouched.
            false
        }

        // Assigned after the listener is set, which works because the listener only reads it when
        // a touch arrives, after init has finished.
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // A tap anywhere else in the open row is consumed without effect.
                if (btnDelete.rectF?.contains(e.x, e.y) == true) {
                    callback.invoke(posSwiped)
                }

                return true
            }
        })
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val position = viewHolder.layoutPosition
        val drag = 0
        // IF UNSWIP
        val swipe: Int =
            if (position == posSwiped || position == 0 || position == 1) {
                posSwiped = -1
                ItemTouchHelper.END
            } else ItemTouchHelper.START

        return makeMovementFlags(drag, swipe)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.layoutPosition
        // Swiping right redraws the item
        if (direction == ItemTouchHelper.RIGHT || direction == ItemTouchHelper.END) {
            rv.adapter?.notifyItemChanged(viewHolder.layoutPosition)
        }

        // Opening another row closes the earlier one. For example, with row 4 open, swiping row 6
        // rebinds 4 and then stores 6. Rows 0 and 1 are never rebound here.
        if (posSwiped != position && posSwiped > 1) {
            rv.adapter?.notifyItemChanged(posSwiped)
        }

        posSwiped = position
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (viewHolder.bindingAdapterPosition <= 1) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            } else {
                btnDelete.drawButton(c, viewHolder.itemView, 0)
                ViewCompat.setElevation(viewHolder.itemView, 0f)
                // Clamps the slide to 70% of the row height so only the button's width is
                // revealed. A 100 px row dragged to -300 stops at -70.
                viewHolder.itemView.translationX = dX.coerceAtLeast(-viewHolder.itemView.height * 0.7f * 1f)
            }
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }
}
