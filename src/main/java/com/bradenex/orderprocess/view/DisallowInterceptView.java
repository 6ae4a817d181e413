package com.bradenex.orderprocess.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that keeps its touches: while a gesture runs inside it, its parents (a pager,
 * a scroll view) may not intercept it.
 */
public class DisallowInterceptView extends RelativeLayout {

    public DisallowInterceptView(Context context) {
        super(context);
    }

    public DisallowInterceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisallowInterceptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
