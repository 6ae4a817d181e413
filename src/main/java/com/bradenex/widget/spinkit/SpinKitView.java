/*
 * Runs its sprite only while the view is visible and attached: setting a drawable starts it if
 * visible, attaching starts it, and detaching stops it. The constructor installs the
 * Style.ROTATING_PLANE sprite from SpriteFactory. One colour is kept on the view; it is pushed
 * into the current sprite and into any later sprite that reports none.
 */
package com.bradenex.widget.spinkit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.bradenex.widget.spinkit.sprite.Sprite;

/** An indeterminate progress bar that shows an animated sprite (white rotating plane by default). */
public class SpinKitView extends ProgressBar {

    private Sprite sprite;
    private int color = Color.WHITE;

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
        setIndeterminateDrawable(SpriteFactory.create(Style.ROTATING_PLANE));
    }

    @Override
    public void setIndeterminateDrawable(Drawable d) {
        // Callers holding a Sprite as a plain Drawable still reach the overload below, so the
        // sprite is recorded, coloured and started.
        if (d instanceof Sprite) {
            setIndeterminateDrawable((Sprite) d);
        } else {
            super.setIndeterminateDrawable(d);
        }
    }

    public void setIndeterminateDrawable(Sprite d) {
        super.setIndeterminateDrawable(d);
        sprite = d;
        // A sprite reporting colour 0, as a SpriteContainer does before its setColor, takes the
        // view's colour (white unless setColor changed it); a nonzero colour is kept.
        if (sprite.getColor() == 0) {
            sprite.setColor(color);
        }
        if (getVisibility() == VISIBLE) {
            sprite.start();
        }
    }

    public void setColor(int color) {
        this.color = color;
        if (sprite != null) {
            sprite.setColor(color);
        }
        // Redraws with the new colour even while the sprite is not animating.
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (sprite != null && getVisibility() == VISIBLE) {
            sprite.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (sprite != null) {
            sprite.stop();
        }
    }
}
