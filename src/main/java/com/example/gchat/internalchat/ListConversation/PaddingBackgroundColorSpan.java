/*
 * Draws a solid rectangle behind each line of styled text, sized to the measured width of the
 * line's characters rather than the full layout width and widened by a padding value. The paint's
 * colour is swapped for the fill and then put back, so the text itself keeps its original colour.
 */
package com.example.gchat.internalchat.ListConversation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineBackgroundSpan;

public class PaddingBackgroundColorSpan implements LineBackgroundSpan {

    private int mBackgroundColor;
    private int mPadding;
    /**
     * Reused on every draw call so that drawing does not allocate a new `Rect`.
     */
    private Rect mBgRect;

    public PaddingBackgroundColorSpan(int backgroundColor, int padding) {
        mBackgroundColor = backgroundColor;

        mPadding = padding;
        mBgRect = new Rect();
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right,
                               int top, int baseline, int bottom, CharSequence charSequence,
                               int start, int end, int lineNumber) {
        // get line width
        int width = Math.round(paint.measureText(charSequence, start, end));

        // get color
        int paintColor = paint.getColor();

        // padding
        mBgRect.set(left - mPadding, top - (lineNumber != 0 ? -mPadding /2 : mPadding/2), left + width + mPadding, bottom + mPadding/2);
        paint.setColor(mBackgroundColor);
        canvas.drawRect(mBgRect, paint);

        // The original colour is restored, because the same `Paint` is used afterwards to draw the
        // text.
        paint.setColor(paintColor);
    }
}
