/*
 * Lets a row be swiped left to reveal a delete button, and swiped back to the right to close it.
 * posSwiped holds the layout position of the open row, or -1 when no row is open. onChildDraw
 * paints the button under the row and caps the row's slide at the button's width. A touch listener
 * on the RecyclerView passes taps inside the open row to a gesture detector. A single tap inside
 * the button's last drawn rectangle calls callback with posSwiped. A touch above or below that row
 * rebinds the row and closes it.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.gbusiness.R

class SwipePostItemCallback(
    private val context: Context,
    private val rv: RecyclerView,
    private var callback: ((pos: Int) -> Unit)
) : ItemTouchHelper.SimpleCallback(
    0, ItemTouchHelper.LEFT
) {

    private lateinit var gestureDetector: GestureDetector

    private val btnDelete: DrawSwipeAction
    var posSwiped: Int = -1

    init {
        val configure = TextImageConfigure().apply {
            iconOn = com.bradenex.gbusiness.R.drawable.delete_icon
            textOn = "Xóa"
            this.colorBackground = ContextCompat.getColor(context, R.color.red_90)
            textSize = context.resources.getDimensionPixelSize(com.bradenex.gbusiness.R.dimen.sp_15).toFloat()
            marginTop =
                context.resources.getDimensionPixelSize(com.bradenex.gbusiness.R.dimen.dp_4).toFloat()
        }
        btnDelete = DrawSwipeAction(context, configure)

        // The listener returns false, so the RecyclerView and ItemTouchHelper still receive every
        // event.
        rv.setOnTouchListener { v, event ->
            if (posSwiped >= 0) {
                val point = PointF(event?.rawX ?: 0f, event?.rawY ?: 0F)
                // If the open row is no longer laid out, the rect stays empty, so no y can fall
                // inside it and the row is closed.
                val viewHolder = rv.findViewHolderForAdapterPosition(posSwiped)
                val rect = Rect().also {
                    viewHolder?.itemView?.getGlobalVisibleRect(it)
                }
                if (event?.action == MotionEvent.ACTION_UP
                    || event?.action == MotionEvent.ACTION_DOWN
                    || event?.action == MotionEvent.ACTION_MOVE
                ) {
                    if (rect.top < point.y && rect.bottom > point.y) {
                        gestureDetector.onTouchEvent(event)
                    } else {
                        rv.adapter?.notifyItemChanged(posSwiped)
                        posSwiped = -1
                    }
                }
            }
            false
        }


        // The lateinit detector is assigned after the listener is set, and the listener only reads
        // it when a touch event arrives, after init has finished.
        gestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    val rectF = btnDelete.rectF
                    if (rectF?.contains(e.x, e.y) == true) {
                        // Passes the open row's layout position, not an adapter position.
                        callback.invoke(posSwiped)
                    }
                    return true
                }
            })
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Set movement flags based on the swiped position
        val layoutPosition = viewHolder.layoutPosition
        val dragFlags = 0
        val swipeFlags =
            if (layoutPosition == posSwiped || layoutPosition == 0) {
                posSwiped = -1
                ItemTouchHelper.END
            } else {
                ItemTouchHelper.START
            }

        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val layoutPosition = viewHolder.layoutPosition
        // A swipe toward END rebinds the row so it redraws unshifted and nothing stays open.
        if (direction == ItemTouchHelper.RIGHT || direction == ItemTouchHelper.END) {
            rv.adapter?.notifyItemChanged(viewHolder.layoutPosition)
            posSwiped = -1
            return
        }
        // Only one row is kept open: a different previously open row is rebound closed before the
        // new position is recorded.
        if (posSwiped != layoutPosition && posSwiped != -1) {
            rv.adapter?.notifyItemChanged(posSwiped)
        }
        posSwiped = layoutPosition
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // A holder with no bound adapter position gets the default drawing and no button.
            if (viewHolder.bindingAdapterPosition == -1) {
                return super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }
            btnDelete.drawButton(
                c, viewHolder.itemView, 0
            )

            ViewCompat.setElevation(viewHolder.itemView, 0f)
            // The row never slides further left than the button's width, e.g. a row height of 200
            // limits dX to -140, so the row stops at the button's left edge.
            viewHolder.itemView.translationX =
                dX.coerceAtLeast(-1f * viewHolder.itemView.height * 0.7f)
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }
}
