/*
 * Installs a touch listener on a view that tells a quick tap apart from a long press and reports
 * each through an optional callback. Each call keeps its own handler, press time, bounds and
 * long-press flag, and these are shared by all events on that view. A press schedules the
 * long-press callback, and moving outside the parent's bounds or releasing cancels it.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.graphics.Rect
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

object MsgBindData {
    fun actionMessageFromView(
        view: View?,
        parentView: View?,
        onLongPress: (() -> Unit)? = null,
        onTap: (() -> Unit)? = null
    ) {
        // The Handler runs the delayed long-press runnable on the looper of the calling thread.
        val handler = Handler()
        var rRect: Rect? = null
        var ls = 0L
        var isLongClick = false
        val rLongClickRunable = Runnable {
            // Because the flag is set here, a release after the long press has fired produces no
            // tap, even within 150 ms.
            isLongClick = true
            onLongPress?.invoke()
        }
        view?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isLongClick = false
                    ls = System.currentTimeMillis()
                    val height = parentView?.bottom ?: 0
                    // The bounds are taken from the parent at press time, so layout changes during
                    // the gesture are not seen.
                    rRect = Rect(parentView?.left ?: 0, parentView?.top ?: 0, parentView?.right ?: 0, height)
                    // The long press fires after the system tap timeout, not after the long-press
                    // timeout.
                    handler.postDelayed(rLongClickRunable, ViewConfiguration.getTapTimeout().toLong())
                }
                MotionEvent.ACTION_MOVE -> {
                    rRect?.let {
                        // Touch coordinates are offset by the parent's left and top before the
                        // check, and leaving the bounds also blocks the tap.
                        if (!it.contains((parentView?.left ?: 0) + event.x.toInt(), (parentView?.top ?: 0) + event.y.toInt())) {
                            isLongClick = true
                            handler.removeCallbacks(rLongClickRunable)
                        }
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler.removeCallbacks(rLongClickRunable)
                    // A tap needs release within 150 ms of the press, no move outside the
                    // parent's bounds and no long press.
                    if (event.action == MotionEvent.ACTION_UP && System.currentTimeMillis() - ls < 150 && !isLongClick) {
                        // Example: a release after 100 ms with no long press and no exit gives a
                        // tap, while a release after 200 ms gives nothing.
                        onTap?.invoke()
                    }
                }
            }
            // Returning true consumes every event, so the view's own click and long-click handling
            // never runs.
            true
        }
    }
}
