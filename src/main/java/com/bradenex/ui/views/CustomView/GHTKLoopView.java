package com.bradenex.ui.views.CustomView;

import android.content.Context;
import android.util.AttributeSet;

/** The wheel picker under the package some screens import. */
public class GHTKLoopView extends com.bradenex.ui.views.customview.GHTKLoopView {

    public GHTKLoopView(Context context) {
        super(context);
    }

    public GHTKLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
