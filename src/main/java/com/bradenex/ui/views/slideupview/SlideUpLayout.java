package com.bradenex.ui.views.slideupview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container of the chat's send-request panel (send_request_stub_layout: a peek row over content
 * that expands). Its callers only inflate it and hold it as the binding's root; it lays its children
 * out as a FrameLayout.
 */
public class SlideUpLayout extends FrameLayout {
    public SlideUpLayout(Context context) {
        super(context);
    }

    public SlideUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideUpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
