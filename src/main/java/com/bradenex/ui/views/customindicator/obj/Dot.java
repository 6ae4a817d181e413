package com.bradenex.ui.views.customindicator.obj;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * One round dot of the IndicatorView, drawn as a circle of currentRadius around its center.
 */
public class Dot {

    private final Paint paint;
    private final PointF center;
    private int currentRadius;
    private float mXCenter;
    private float mYCenter;

    public Dot() {
        paint = new Paint();
        paint.setAntiAlias(true);
        center = new PointF();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setAlpha(int value) {
        paint.setAlpha(value);
    }

    public void setCenter(float x, float y) {
        center.set(x, y);
        mXCenter = x;
        mYCenter = y;
    }

    /** IndicatorView places dots at whole-pixel x positions. */
    public void setCenter(int x, float y) {
        setCenter((float) x, y);
    }

    public Paint getPaint() {
        return paint;
    }

    public int getCurrentRadius() {
        return currentRadius;
    }

    public void setCurrentRadius(int currentRadius) {
        this.currentRadius = currentRadius;
    }

    public float getxCenter() {
        return mXCenter;
    }

    public Dot setxCenter(float xCenter) {
        mXCenter = xCenter;
        center.x = xCenter;
        return this;
    }

    public float getyCenter() {
        return mYCenter;
    }

    public Dot setyCenter(float yCenter) {
        mYCenter = yCenter;
        center.y = yCenter;
        return this;
    }

    /** The same as getxCenter, read from Kotlin as the xCenter property. */
    public float getXCenter() {
        return getxCenter();
    }

    /** The same as getyCenter, read from Kotlin as the yCenter property. */
    public float getYCenter() {
        return getyCenter();
    }

    public void draw(Canvas canvas) {
        canvas.drawCircle(center.x, center.y, currentRadius, paint);
    }
}
