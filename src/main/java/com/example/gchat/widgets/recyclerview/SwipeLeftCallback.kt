/*
 * Reveals action buttons behind a RecyclerView item swiped left and sends taps on them to their
 * handlers. ItemTouchHelper drives the swipe: getMovementFlags allows the move, onSwiped stores
 * the open row in posSwiped, and onChildDraw hands drawing to drawButton. A touch listener on the
 * RecyclerView then forwards touches on the open row to a gesture detector, or closes the row when
 * a touch lands above or below it.
 */
package com.example.gchat.widgets.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.internalchat.listconversationv2.adapter.ShopConversationAdapterV2
import gchat.ghtk.gservice.pref.SharedPrefGChat

open class SwipeLeftCallback(
    private val context: Context,
    private val rv: RecyclerView
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    /**
     * -1 means no row is open; otherwise it is the adapter position of the row whose buttons are
     * showing.
     */
    var posSwiped: Int = -1
    var enableSwipe: Boolean = true
    /**
     * The list index is passed to each button's drawButton, and the list size sets how many item
     * heights the row may slide.
     */
    var buttonList: ArrayList<DrawTextAndImage> = ArrayList()
    private val gestureDetector = GestureDetector(context, object :
        GestureDetector.SimpleOnGestureListener() {
        // Always consumes the tap; the first button whose rectF holds the tap point receives
        // posSwiped as its position.
        override fun onSingleTapConfirmed(e: MotionEvent) = true.also {
            buttonList.firstOrNull {
                it.rectF?.contains(e.x, e.y) ?: false
            }?.let {
                it.configure.onClickItem?.invoke(posSwiped)
                if (it.isResetPositionSwipe()) posSwiped = -1
            }
        }
    })

    init {
        rv.setOnTouchListener { _, event ->
            if (posSwiped >= 0) {
                val f = PointF(event?.rawX ?: .0f, event?.rawY ?: .0f)
                val v = rv.findViewHolderForAdapterPosition(posSwiped)?.itemView
                val rectItem = Rect()
                // If the open row has no bound view, rectItem stays at 0,0,0,0, so the check below
                // fails and the row is closed.
                v?.getGlobalVisibleRect(rectItem)
                if (event?.action == ACTION_UP
                    || event?.action == ACTION_DOWN
                    || event?.action == ACTION_MOVE
                ) {
                    // Xử lý sự kiện chạm liên tiếp trên view item
                    if (rectItem.top < f.y && rectItem.bottom > f.y) {
                        gestureDetector.onTouchEvent(event)
                    } else {
                        // A touch outside the open row rebinds that row so it redraws closed, and
                        // clears posSwiped.
                        rv.adapter?.notifyItemChanged(posSwiped)
                        posSwiped = -1
                    }
                }
            }
            // Returning false leaves scrolling and ItemTouchHelper handling unchanged.
            false
        }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        if (!enableSwipe) return 0
        // The open row may only be swiped back toward END; reading its flags also clears
        // posSwiped, so the next query treats it as closed.
        return if (viewHolder.layoutPosition == posSwiped) {
            posSwiped = -1
            makeMovementFlags(0, ItemTouchHelper.END)
        } else {
            makeMovementFlags(0, ItemTouchHelper.START)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.layoutPosition
        if (direction == ItemTouchHelper.RIGHT || direction == ItemTouchHelper.END) {
            rv.adapter?.notifyItemChanged(viewHolder.layoutPosition)
        }
        // Swiping a different row closes the one already open, so at most one row shows buttons.
        if (posSwiped != pos && posSwiped != -1) {
            rv.adapter?.notifyItemChanged(posSwiped)
        }
        posSwiped = pos
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val position = viewHolder.bindingAdapterPosition
            // A row with no adapter position, such as one being removed, falls back to default
            // drawing.
            if (position == RecyclerView.NO_POSITION) {
                super.onChildDraw(
                    c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
                )
                return
            }
            drawButton(c, recyclerView, viewHolder, dX)
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    /**
     * Only a PIN button on a ShopConversationAdapterV2 can get false; any other button, or an
     * out-of-range position, gets true.
     */
    private fun getStatusButton(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        typeButton: SwipeLeftType
    ): Boolean {
        if (typeButton == SwipeLeftType.PIN && recyclerView.adapter is ShopConversationAdapterV2) {
            val adapter = recyclerView.adapter as? ShopConversationAdapterV2
            val listConversation = adapter?.mListConversation
            val itemConversation =
                if (viewHolder.bindingAdapterPosition in 0 until (listConversation?.size
                        ?: 0)
                ) listConversation?.get(viewHolder.bindingAdapterPosition) else null
            // For example, with both prefs on and isPrioritize == 1 the result is false; otherwise
            // the favorite-channel flag decides.
            return if (SharedPrefGChat.isMoShop() && SharedPrefGChat.isEnableNewChatAPI()) !(itemConversation?.isPrioritize == 1)
            else !(itemConversation?.isFavoriteChannel() ?: false)
        }
        return true
    }

    open fun drawButton(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float
    ) {
        buttonList.forEachIndexed { index, drawTextAndImage ->
            drawTextAndImage.drawButton(
                c, viewHolder.itemView, index,
                getStatusButton(recyclerView, viewHolder, drawTextAndImage.configure.type)
            )
        }
        ViewCompat.setElevation(viewHolder.itemView, .0f)
        // With a 120px item and two buttons the item stops at -240px: a dX of -400 becomes -240,
        // while -100 or any rightward dX is kept.
        viewHolder.itemView.translationX =
            dX.coerceAtLeast(viewHolder.itemView.height * -1f * buttonList.size)
    }
}
