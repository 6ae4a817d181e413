/*
 * A RecyclerView that can be told to ignore touch input while it is still shown.
 */
package com.bradenex.orderprocess.ListBC;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewCustomer extends RecyclerView {

    /**
     * When true, every touch event is refused, so the user cannot drag or fling the list;
     * scrolling started from code is not affected.
     */
    public boolean unScroll = false;

    public RecyclerViewCustomer(Context context) {
        super(context);
    }

    public RecyclerViewCustomer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewCustomer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (unScroll) {
            // Returning false reports the event as not handled, so it goes back to the parent
            // views.
            return false;
        } else {
            return super.onTouchEvent(e);
        }
    }
}
