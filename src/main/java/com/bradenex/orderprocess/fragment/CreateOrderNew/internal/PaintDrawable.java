/*
 * Base for the shape drawables: it owns one anti-aliased fill Paint that subclasses draw with, and
 * it routes color, alpha and color-filter changes to that paint.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.internal;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class PaintDrawable extends Drawable {

    protected Paint mPaint = null;

    protected PaintDrawable() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setColor(0x80AAAAAA);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the current color.
        return PixelFormat.TRANSLUCENT;
    }
}
