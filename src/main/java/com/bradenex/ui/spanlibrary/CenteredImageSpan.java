/*
 * Draws an inline image so that its vertical center lines up with the center of the surrounding
 * text, rather than sitting on the baseline. getSize reshapes the line's font metrics around that
 * same center so the line makes room for the image, and draw translates the canvas to the matching
 * spot. Both read the drawable through a weakly held cache that refetches it once it is collected.
 */
package com.bradenex.ui.spanlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenteredImageSpan(Drawable drawable, String source) {
        super(drawable, source);
    }

    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getCachedDrawable();
        canvas.save();

        Paint.FontMetricsInt paintFmi = paint.getFontMetricsInt();
        int drawableHeight = b.getBounds().bottom - b.getBounds().top;
        int paintHeight = paintFmi.descent - paintFmi.ascent;
        int fontBaseLine = paintFmi.descent;
        // This places the drawable's center at y + (ascent + descent) / 2, the text's center.
        // Example: baseline y 100, ascent -40, descent 10, drawable 20 tall gives 100 + 10 - 25 -
        // 10 = 75, so the image spans 75 to 95, centered at 85.
        int transY = y + fontBaseLine - paintHeight / 2 - drawableHeight / 2;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getCachedDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt paintFmi = paint.getFontMetricsInt();
            int paintHeight = paintFmi.descent - paintFmi.ascent;
            int drawableHeight = rect.bottom - rect.top;
            // gravity is the text center relative to the baseline; ascent -40 and descent 10 give
            // -15, and a drawable 60 tall then sets ascent to -45 and bottom to 15.
            int gravity = paintFmi.ascent + paintHeight / 2;
            fm.ascent = gravity - drawableHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = gravity + drawableHeight / 2;
            fm.descent = fm.bottom;
        }
        // The width is the bounds' right edge, so the bounds are expected to start at x 0.
        return rect.right;
    }

    private WeakReference<Drawable> mDrawableRef;

    /**
     * A weak reference lets the drawable be collected; when it is cleared or not yet fetched,
     * getDrawable is called again and re-cached.
     */
    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<Drawable>(d);
        }

        return d;
    }
}
