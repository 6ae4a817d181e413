package com.bradenex.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a blurred copy of another view (the blurred view) behind the content placed over it: the
 * blurred view is drawn into a bitmap a quarter of its size, box-blurred and drawn back scaled up,
 * under a light tint.
 */
public class BlurringView extends View {
    private static final int DOWNSAMPLE = 4;
    private static final int RADIUS = 3;
    private static final int OVERLAY = Color.argb(0x99, 0xFF, 0xFF, 0xFF);

    private View blurredView;
    private Bitmap bitmap;
    private int[] pixels;
    private int[] buffer;

    public BlurringView(Context context) {
        super(context);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View source = blurredView;
        if (source != null && source.getWidth() > 0 && source.getHeight() > 0) {
            int w = Math.max(1, source.getWidth() / DOWNSAMPLE);
            int h = Math.max(1, source.getHeight() / DOWNSAMPLE);
            if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                pixels = new int[w * h];
                buffer = new int[w * h];
            }
            bitmap.eraseColor(Color.TRANSPARENT);
            Canvas small = new Canvas(bitmap);
            small.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
            // Only the part of the blurred view that lies behind this view is of interest.
            small.translate(-(getX() - source.getX()), -(getY() - source.getY()));
            source.draw(small);
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            boxBlur(pixels, buffer, w, h, true);
            boxBlur(buffer, pixels, w, h, false);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            canvas.save();
            canvas.scale(DOWNSAMPLE, DOWNSAMPLE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.restore();
        }
        canvas.drawColor(OVERLAY);
    }

    /** One pass of a box blur along rows (horizontal) or columns, from src into dst. */
    private static void boxBlur(int[] src, int[] dst, int w, int h, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int c = src[horizontal ? line * w + k : k * w + line];
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                dst[horizontal ? line * w + i : i * w + line] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
