/*
 * A ReplacementSpan that draws its text range with a rounded rectangle outline around it. getSize
 * reports exactly the text width, so the outline hugs the glyphs with no horizontal padding. The
 * outline and the text both take colorPrimary, read in the constructor.
 */
package com.bradenex.gbusiness.xproject.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import com.bradenex.gbusiness.R;

public class RoundedBackgroundSpan extends ReplacementSpan {
    /**
     * Radius in pixels, as passed straight to drawRoundRect.
     */
    private static int CORNER_RADIUS = 5; // Corner radius of the rounded rectangle
    private int backgroundColor = 0; // Background color of the rounded rectangle
    private int textColor = 0; // Text color of the rounded rectangle

    private Context context;

    public RoundedBackgroundSpan(Context context) {
        this.context=context;
        backgroundColor= context.getResources().getColor(R.color.colorPrimary);
        textColor= context.getResources().getColor(R.color.colorPrimary);

    }

    /**
     * Sets colour, style and stroke width on the paint it is given, then draws the outline and the
     * text. The rectangle spans the measured text width and is inset 2 px from the line's top and
     * bottom; for example, text 50 px wide at x = 10 gives a box from 10 to 60.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Calculate the bounds of the rounded rectangle
        RectF rect = new RectF(x, top + 2, x + measureText(paint, text, start, end)  , bottom - 2);
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);

        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(text.toString(), start, end, x, y, paint);
    }

    /**
     * The width is rounded to whole pixels, and fm is left untouched, so the line height comes
     * from the font.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end));
    }

    private float measureText(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }

    /**
     * Converts sp to pixels with the display metrics and truncates toward zero.
     */
    public static int spToPx(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
