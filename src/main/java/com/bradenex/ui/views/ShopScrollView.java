/*
 * Scroll view whose scrolling can be switched off through the public enableScrolling flag. The
 * flag is read on each touch event, so a change applies from the next event on.
 */
package com.bradenex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ShopScrollView extends ScrollView {
    /**
     * Whether scrolling should be enabled
     */
    public boolean enableScrolling = true;

    public ShopScrollView(Context context) {
        super(context);
    }

    public ShopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ShopScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (enableScrolling)
            return super.onInterceptTouchEvent(ev);

        // When scrolling is disabled the view never intercepts, so touches stay with its children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (enableScrolling)
            return super.onTouchEvent(ev);

        // Not consuming the event lets it go back up to the parent instead of scrolling this view.
        return false;
    }
}
