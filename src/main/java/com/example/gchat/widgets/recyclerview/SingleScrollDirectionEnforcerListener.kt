/*
 * onInterceptTouchEvent only watches. It records where the tracked pointer went down and, until a
 * drag starts, how far it has moved. onScrollStateChanged reads that offset when the list switches
 * from idle to dragging and stops the list if the drag leans across its axis. The offset and the
 * state are fields shared by both roles, so one instance must serve as both the scroll and the
 * item-touch listener of the same list.
 */
package com.example.gchat.widgets.recyclerview

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Keeps a drag on a list that scrolls one way from moving a nested list that scrolls the other
 * way: when a drag starts, the direction the finger moved decides, and a list that cannot scroll
 * that way stops.
 */
class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    /**
     * Mirrors the list's last reported state; once it is dragging, dx and dy stop updating.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var scrollPointerId = -1
    private var initialTouchX = 0
    private var initialTouchY = 0
    private var dx = 0
    private var dy = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scrollPointerId = e.getPointerId(0)
                // Adding 0.5 before toInt rounds a positive coordinate to the nearest pixel: 10.6
                // becomes 11.
                initialTouchX = (e.x + 0.5f).toInt()
                initialTouchY = (e.y + 0.5f).toInt()
            }
            // A new finger takes over tracking, and the offset is measured from where that finger
            // touched down.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = e.actionIndex
                scrollPointerId = e.getPointerId(index)
                initialTouchX = (e.getX(index) + 0.5f).toInt()
                initialTouchY = (e.getY(index) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                // Frozen while dragging, so dx and dy hold the movement from touch-down up to the
                // start of the drag.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = (e.getX(index) + 0.5f).toInt() - initialTouchX
                    dy = (e.getY(index) + 0.5f).toInt() - initialTouchY
                }
            }
        }
        // Returning false leaves every event to the list itself.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager ?: return
            val canScrollHorizontally = layoutManager.canScrollHorizontally()
            val canScrollVertically = layoutManager.canScrollVertically()
            // A list that scrolls both ways, or neither way, has no cross direction to reject.
            if (canScrollHorizontally != canScrollVertically) {
                // Example: a horizontal list with dx 5 and dy -20 has |dy| > |dx| and stops, so a
                // mostly vertical drag does not scroll it sideways. Ties do not stop it.
                if ((canScrollHorizontally && abs(dy) > abs(dx)) || (canScrollVertically && abs(dx) > abs(dy))) {
                    recyclerView.stopScroll()
                }
            }
        }
    }
}
