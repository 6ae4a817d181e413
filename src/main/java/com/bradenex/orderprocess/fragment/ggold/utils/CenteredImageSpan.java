/*
 * Image span that keeps the surrounding line's height and shifts its drawable vertically so it
 * sits roughly centred in the text. getSize reports the drawable's width but copies the paint's
 * font metrics, so the icon does not make the line taller. draw and getSize both get the drawable
 * through a weakly held cache.
 */
package com.bradenex.orderprocess.fragment.ggold.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {

    private WeakReference<Drawable> mDrawableRef;


    /**
     * Constructor
     */
    public CenteredImageSpan(Context context, final int resourceId) {
        super(context, resourceId);


    }

    /**
     * Constructor
     */
    public CenteredImageSpan(Context context, Bitmap drawable) {

        super(context, drawable);

    }

    /**
     * Update the text line height so that the image fits
     *
     * @see android.text.style.ImageSpan
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Uses the drawable's bounds, so the reported width is bounds.right, which equals the
        // image width when the bounds start at 0.
        Drawable d = getCachedDrawable();
        Rect rect = d.getBounds();

        // Copying the text metrics into fm keeps the line height set by the font rather than by
        // the image.
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();

            fm.ascent  = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top     = pfm.top;
            fm.bottom  = pfm.bottom;

        }

        return rect.right;
    }

    /**
     * Draw image centered onto the line.
     *
     */
    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable d = getCachedDrawable();
        canvas.save();

        // Image height minus the font's descent-to-ascent span, since ascent is negative. With
        // height 14, ascent -30 and descent 8 this is 14 - 8 - 30 = -24.
        int transY = d.getIntrinsicHeight() - paint.getFontMetricsInt().descent + paint.getFontMetricsInt().ascent;
        int transYBottom = bottom - d.getBounds().bottom;
        // Starts from the position that puts the image flush with the line bottom and moves it by
        // half the difference. With bottom 100 and bounds.bottom 14, this gives 86 + (-24 / 2) =
        // 74.
        int rectListImgView = transYBottom + transY/2;
        canvas.translate(x, rectListImgView);
        d.draw(canvas);
        canvas.restore();
    }


    /**
     * Get caches drawable or load it in cache
     */
    private Drawable getCachedDrawable() {
        // When the weak reference has been cleared, the drawable is fetched again through
        // getDrawable and a new reference is stored.
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;

        if (wr != null)
            d =  wr.get();

        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<Drawable>(d);
        }

        return d;
    }
}
