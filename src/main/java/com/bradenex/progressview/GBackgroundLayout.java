/*
 * Stacks children vertically on a rectangle filled with #B0000000, which is black at alpha 0xB0
 * (176 of 255).
 */
package com.bradenex.progressview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The rounded, translucent dark box behind the progress HUD's spinner and labels.
 */
public class GBackgroundLayout extends LinearLayout {

    public GBackgroundLayout(Context context) {
        this(context, null);
    }

    public GBackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.parseColor("#B0000000"));
        // A 10 dp corner radius is converted to pixels through the display density, for example 30
        // px at density 3.0.
        drawable.setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
        setBackground(drawable);
    }
}
