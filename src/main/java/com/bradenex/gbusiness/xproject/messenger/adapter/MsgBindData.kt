/*
 * Turns raw touch events on a view into tap and long-press callbacks, using the parent view's
 * bounds to decide whether the finger has moved away. ACTION_DOWN schedules the long-press
 * runnable on a Handler. UP, CANCEL and a MOVE out of bounds each remove it. UP fires the tap only
 * for a short press with no move and no long press. State lives in locals captured by the
 * listener, so each call keeps separate state for its view.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import android.graphics.Rect
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

object MsgBindData {

    fun actionMessageFromView(
        view: View?,
        parentView: View?,
        onLongPress: (() -> Unit)? = null, onTap: (() -> Unit)? = null
    ) {
        // Bound to the calling thread's Looper, so the long-press runnable runs on that thread.
        val handler = Handler()
        val padding: Long = ViewConfiguration.getTapTimeout().toLong()
        val firstTouchRect = arrayOfNulls<Rect?>(1)
        val longTouchTimes = LongArray(1)
        var isItemMoved = false
        var isLongPressed = false
        val miniLongTouchTimes = 150L

        // Runs after the tap timeout from ACTION_DOWN unless removed first; setting isLongPressed
        // stops the following UP from also counting as a tap.
        val handlerRunnable = Runnable {
            isLongPressed = true
            onLongPress?.invoke()
        }

        view?.setOnTouchListener { v, event ->
            val eventAction = event.action
            when (eventAction) {
                MotionEvent.ACTION_DOWN -> {
                    isItemMoved = false
                    isLongPressed = false
                    longTouchTimes[0] = System.currentTimeMillis()
                    // With a null parentView this rect is empty, and an empty Rect contains no
                    // point, so any MOVE then marks the item as moved.
                    firstTouchRect[0] = Rect(
                        parentView?.left ?: 0,
                        parentView?.top ?: 0,
                        parentView?.right ?: 0,
                        parentView?.bottom ?: 0
                    )
                    handler.postDelayed(handlerRunnable, padding)
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    handler.removeCallbacks(handlerRunnable)

                    if (eventAction == MotionEvent.ACTION_UP) {
                        // A short press without moving counts as a tap
                        val tap = System.currentTimeMillis() - longTouchTimes[0] < miniLongTouchTimes
                        if (!isItemMoved && tap && !isLongPressed) {
                            onTap?.invoke()
                        }
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Calculate whether the motion is still in the dynamic range
                    if (firstTouchRect[0]?.contains(
                            (parentView?.left ?: 0) + event.x.toInt(),
                            (parentView?.top ?: 0) + event.y.toInt()
                        ) == false
                    ) {
                        isItemMoved = true
                        handler.removeCallbacks(handlerRunnable)
                    }
                }
            }
            // Consuming every event keeps the view's own click and long-click handling from seeing
            // them.
            true
        }
    }
}
