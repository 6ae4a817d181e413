/*
 * Forwards touches on this frame to an optional listener without changing normal dispatch to
 * children. ACTION_DOWN calls onTouch and ACTION_UP calls onDisTouch. Each ACTION_MOVE calls
 * onTouch and then onDisTouch.
 */
package com.bradenex.orderprocess.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ShopFrameLayout extends FrameLayout {
    /**
     * This may stay null because every callback is guarded, so touches pass unreported until
     * setTouchListener is called.
     */
    private IFMapOnTouchListener touchListener;

    public void setTouchListener(IFMapOnTouchListener l) {
        touchListener = l;
    }

    public ShopFrameLayout(Context context) {
        super(context);
    }

    public ShopFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (touchListener != null) {
                    touchListener.onTouch();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchListener != null) {
                    touchListener.onTouch();
                }
                // falls through to ACTION_UP
            case MotionEvent.ACTION_UP:
                if (touchListener != null) {
                    touchListener.onDisTouch();
                }
                break;
            default:
                break;
        }
        // The listener is notified before the normal dispatch, not instead of it, so children
        // still receive every event.
        return super.dispatchTouchEvent(ev);
    }
}
