/*
 * Clips the image's drawing to a rounded rectangle. The path is rebuilt on each measure and
 * applied before the superclass draws.
 */
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An album cover clipped to a rectangle with 2dp round corners. */
public class RoundedRectangleImageView extends AppCompatImageView {

    private final Path roundedRectPath = new Path();
    private final RectF rectF = new RectF();
    private final float radius;

    public RoundedRectangleImageView(Context context) {
        this(context, null);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 2dp in pixels; at density 3 this is 6px.
        radius = 2.0f * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The path is rebuilt after each measure, so it always matches the current measured size.
        rectF.set(0f, 0f, getMeasuredWidth(), getMeasuredHeight());
        roundedRectPath.reset();
        roundedRectPath.addRoundRect(rectF, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip must be set before super.onDraw, so that the drawable is cut at the corners.
        canvas.clipPath(roundedRectPath);
        super.onDraw(canvas);
    }
}
