/*
 * Holds the position, size and paint of the selected indicator dot and draws it as a horizontal
 * pill on a canvas. Callers set color, alpha, center and radius through the Dot overrides, then
 * call draw, which reads the shared center and radius. The center is kept both as a PointF and as
 * two float fields, and every center setter updates both.
 */
package com.bradenex.ui.views.customindicator.obj;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * The Dot that represent the currently selected position
 */
public class DotSelected extends Dot {

    private Paint paint;
    /**
     * Half the pill's height, while the pill's width is four times this value; it starts at 0, so
     * the pill has no size until it is set.
     */
    private int currentRadius;
    private PointF center;
    /**
     * Reused by every draw call so drawing allocates no new rectangle.
     */
    private RectF mRectF;
    private float yCenter;
    private float xCenter;

    public DotSelected() {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.center = new PointF();
        this.mRectF = new RectF();
    }

    @Override
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int value) {
        paint.setAlpha(value);
    }

    @Override
    public void setCenter(float x, float y) {
        center.set(x, y);
        xCenter = x;
        yCenter = y;
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public int getCurrentRadius() {
        return currentRadius;
    }

    @Override
    public float getxCenter() {
        return xCenter;
    }

    @Override
    public Dot setxCenter(float xCenter) {
        this.xCenter = xCenter;
        center.x = xCenter;
        return this;
    }

    @Override
    public float getyCenter() {
        return yCenter;
    }

    @Override
    public Dot setyCenter(float yCenter) {
        this.yCenter = yCenter;
        center.y = yCenter;
        return this;
    }

    @Override
    public void setCurrentRadius(int currentRadius) {
        this.currentRadius = currentRadius;
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws a pill twice as wide as tall, positioned from center. Radius 5 at (50, 20) gives
        // 40..60 by 15..25, and the corner radius 5 is half the height, so both ends are fully
        // round.
        float left = center.x - (2 * currentRadius);
        float top = center.y - (currentRadius);
        float right = center.x + (2 * currentRadius);
        float bottom = center.y + (currentRadius);
        mRectF.set(left, top, right, bottom);
        canvas.drawRoundRect(mRectF, currentRadius, currentRadius, paint);
    }
}
