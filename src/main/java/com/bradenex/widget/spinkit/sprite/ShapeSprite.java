/*
 * Keeps the chosen base colour and, on every colour or alpha change, derives the colour actually
 * painted. drawSelf loads that into one anti-aliased paint before the subclass's drawShape uses
 * it.
 */
package com.bradenex.widget.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;

/** A sprite painted in one colour, whose alpha scales with the sprite's alpha. */
public abstract class ShapeSprite extends Sprite {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int baseColor = Color.WHITE;
    private int useColor = Color.WHITE;

    @Override
    public int getColor() {
        // Answers the base colour, not the alpha-scaled one, so SpinKitView's zero check sees the
        // chosen colour.
        return baseColor;
    }

    @Override
    public void setColor(int color) {
        baseColor = color;
        updateUseColor();
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        updateUseColor();
    }

    private void updateUseColor() {
        // Multiplies the colour's own alpha by the sprite's: opaque white at sprite alpha 128
        // gives 255*128/255 = 128; a colour with alpha 128 at sprite alpha 128 gives 64.
        int a = Color.alpha(baseColor) * getAlpha() / 255;
        useColor = (baseColor & 0x00FFFFFF) | (a << 24);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    protected final void drawSelf(Canvas canvas) {
        paint.setColor(useColor);
        drawShape(canvas, paint);
    }

    public abstract void drawShape(Canvas canvas, Paint paint);
}
