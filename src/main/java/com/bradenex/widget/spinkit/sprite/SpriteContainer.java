/*
 * Asks the subclass for its children once, makes itself each child's callback so their redraw
 * requests pass upward, then forwards colour, bounds, start and stop to every child. draw applies
 * the container's own transform, then draws each child inside a saved canvas state. A null child
 * array counts as zero children, so every child loop is skipped.
 */
package com.bradenex.widget.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

/** A sprite made of child sprites that animate on their own and are drawn in turn. */
public abstract class SpriteContainer extends Sprite {

    private final Sprite[] sprites;
    private int color;

    public SpriteContainer() {
        // Runs from this constructor, before any subclass field initializer or constructor body,
        // so onCreateChild cannot rely on subclass fields.
        sprites = onCreateChild();
        if (sprites != null) {
            for (Sprite sprite : sprites) {
                sprite.setCallback(this);
            }
        }
        onChildCreated(sprites);
    }

    public void onChildCreated(Sprite... sprites) {
    }

    public abstract Sprite[] onCreateChild();

    public int getChildCount() {
        return sprites == null ? 0 : sprites.length;
    }

    public Sprite getChildAt(int index) {
        return sprites == null ? null : sprites[index];
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setColor(color);
        }
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawChild(canvas);
    }

    public void drawChild(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            // Saving and restoring around each child keeps one child's transforms from carrying
            // into the next.
            int count = canvas.save();
            getChildAt(i).draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    @Override
    protected void drawSelf(Canvas canvas) {
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBounds(bounds);
        }
    }

    @Override
    public void start() {
        // super.start() finds no animator, since onCreateAnimation gives null here, so the
        // children carry all the motion.
        super.start();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).start();
        }
    }

    @Override
    public void stop() {
        super.stop();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).stop();
        }
    }

    @Override
    public boolean isRunning() {
        // Running while any child runs; otherwise the container's own animator decides.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isRunning()) {
                return true;
            }
        }
        return super.isRunning();
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        return null;
    }
}
