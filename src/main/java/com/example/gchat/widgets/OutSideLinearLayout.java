/*
 * A LinearLayout that reports the raw screen coordinates of every finished touch to a listener,
 * including touches its children handle, before normal dispatch continues.
 */
package com.example.gchat.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class OutSideLinearLayout extends LinearLayout {
    private OnTouchOutsideListener touchOutsideListener;

    public void setTouchOutsideListener(OnTouchOutsideListener touchOutsideListener) {
        this.touchOutsideListener = touchOutsideListener;
    }

    public OutSideLinearLayout(Context context) {
        super(context);
    }

    public OutSideLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutSideLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_UP is reported, so each touch gives one callback. The listener is called
        // without a null check, so it has to be set before the first touch ends.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            touchOutsideListener.onTouch(ev.getRawX(), ev.getRawY());
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }


    public interface OnTouchOutsideListener {
        void onTouch(float x, float y);
    }
}
