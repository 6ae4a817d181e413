/*
 * Fills a downward arrow into the drawable's bounds: a shaft from the top edge to a point at the
 * bottom center, with two slanted wings that meet the sides at mid-height. The outline is kept in
 * one reused Path and drawn with the fill paint from the base class.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.internal;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

public class ArrowDrawable extends PaintDrawable {

    private int mWidth = 0;
    private int mHeight = 0;
    private Path mPath = null;

    public ArrowDrawable() {
        mPath = new Path();
        mPaint.setColor(0x90000000);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The path is rebuilt only when the bounds size changes. mWidth and mHeight start at 0, so
        // the first draw with non-empty bounds builds it.
        if (mWidth != width || mHeight != height) {
            // The stroke uses integer division: a width of 225 gives 20, and a width of 100 gives
            // 2000 / 225 = 8. The wing offset dx is then about 0.707 × 20 ≈ 14.1.
            int strokeWidth = 20 * width / 225;
            Path path = mPath;
            path.reset();
            //Calculate fraction
            float dx = (float) Math.sin(Math.PI / 4) * (float) strokeWidth;
            float baseHittenLength = strokeWidth / (float) Math.sin(Math.PI/4);
            //Draw Shape
            path.moveTo((float) width / 2f, height);
            path.lineTo(0, (float) height / 2f);
            path.lineTo(dx, (float) height / 2f - dx);
            path.lineTo((float) width / 2f - (float) strokeWidth / 2f, (float) height - baseHittenLength - (float) strokeWidth / 2f);
            path.lineTo((float) width / 2f - (float) strokeWidth / 2f, 0);
            path.lineTo((float) width / 2f + (float) strokeWidth / 2f, 0);
            path.lineTo((float) width / 2f + (float) strokeWidth / 2f, (float) height - baseHittenLength - (float) strokeWidth / 2f);
            path.lineTo((float) width - dx, (float) height / 2f - dx);
            path.lineTo(width, (float) height / 2f);
            path.close();
            mWidth = width;
            mHeight = height;
        }
        //Draw
        canvas.drawPath(mPath, mPaint);
    }
}
