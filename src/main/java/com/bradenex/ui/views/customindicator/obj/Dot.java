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
    private float xCenter;
    private float yCenter;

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
        xCenter = x;
        yCenter = y;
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
        return xCenter;
    }

    public Dot setxCenter(float xCenter) {
        this.xCenter = xCenter;
        return this;
    }

    public float getyCenter() {
        return yCenter;
    }

    public Dot setyCenter(float yCenter) {
        this.yCenter = yCenter;
        return this;
    }

    public void draw(Canvas canvas) {
        canvas.drawCircle(center.x, center.y, currentRadius, paint);
    }
}
