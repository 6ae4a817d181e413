package com.bradenex.view.calendar.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * Span to draw a dot on a calendar day. Allows for configuration of size and color.
 */
public class DotSpan implements LineBackgroundSpan {

    /**
 * The default radius used
 */
    public static final float DEFAULT_RADIUS = 3;

    private final float radius;
    private final int color;

    /**
     * Create a span to draw a dot using default radius and color
     */
    public DotSpan() {
        this.radius = DEFAULT_RADIUS;
        // Colour 0 means "use the paint's current colour". Fully transparent black therefore
        // cannot be chosen as a dot colour.
        this.color = 0;
    }

    /**
     * Create a span to draw a dot using default radius and a given color
     *
     * @param color
     *      color of the dot
     */
    public DotSpan(int color) {
        this.radius = DEFAULT_RADIUS;
        this.color = color;
    }

    /**
     * Create a span to draw a dot using default color and given radius
     *
     * @param radius
     *      radius for the dot
     */
    public DotSpan(float radius) {
        this.radius = radius;
        this.color = 0;
    }

    /**
     * Create a span to draw a dot for decorating a calendar day
     *
     * @param radius
     *      radius for the dot
     * @param color
     *      color of the dot
     */
    public DotSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    @Override public void drawBackground(
            Canvas c, Paint p, int left, int right, int top, int baseline, int bottom,
            CharSequence charSequence, int start, int end, int lineNum) {
        // The paint is shared with the text drawing, so its colour is saved here and restored
        // after the circle. Text drawn later keeps its own colour.
        final int oldColor = p.getColor();
        if (color != 0) {
            p.setColor(color);
        }

        // The centre sits one radius below the line bottom, so the dot's top edge touches the
        // bottom of the text line. Integer division rounds the horizontal centre down.
        c.drawCircle((left + right) / 2, bottom + radius, radius, p);
        p.setColor(oldColor);
    }
}
