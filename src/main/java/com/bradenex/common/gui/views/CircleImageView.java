package com.bradenex.common.gui.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The circle image view the wallet layouts name here; the drawing (border, civ_* attributes) is
 * de.hdodenhof's CircleImageView.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
