package com.example.gchat.internalchat.view;

import android.content.Context;
import android.util.AttributeSet;

/** The order detail's pager that takes no swipes (see the shared one in ui.views). */
public class NonSwipeableViewPager extends com.bradenex.ui.views.NonSwipeableViewPager {

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
