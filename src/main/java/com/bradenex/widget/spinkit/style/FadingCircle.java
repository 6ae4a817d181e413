/*
 * Lays out twelve dots as Circle does: each gets the same box at the top centre of the square
 * bounds and is drawn with the canvas turned i*30 degrees about the bounds centre. Each dot fades
 * its alpha from 0 to 255 and back over 1200 ms, repeating until ended, and each starts 100 ms
 * after the one before, so the brightest dot moves round the ring.
 */
package com.bradenex.widget.spinkit.style;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.bradenex.widget.spinkit.sprite.CircleSprite;
import com.bradenex.widget.spinkit.sprite.Sprite;
import com.bradenex.widget.spinkit.sprite.SpriteContainer;

/** Twelve dots on a ring that fade in and out one after the other. */
public class FadingCircle extends SpriteContainer {

    @Override
    public Sprite[] onCreateChild() {
        Sprite[] dots = new Sprite[12];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new Dot();
            dots[i].setAnimationDelay(1200 / 12 * i);
        }
        return dots;
    }

    @Override
    public void drawChild(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            int count = canvas.save();
            canvas.rotate(i * 360f / getChildCount(), getBounds().centerX(), getBounds().centerY());
            getChildAt(i).draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // super gives every dot the full rect as bounds; the loop below then narrows their draw
        // bounds and pivots.
        super.onBoundsChange(bounds);
        bounds = clipSquare(bounds);
        // Width 60: 60*pi = 188.5, /3.6 = 52.4, /12 = 4.4, truncated to 4, so each box is 8 px
        // square.
        int radius = (int) (bounds.width() * Math.PI / 3.6f / getChildCount());
        int left = bounds.centerX() - radius;
        int right = bounds.centerX() + radius;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setDrawBounds(left, bounds.top, right, bounds.top + radius * 2);
        }
    }

    private static class Dot extends CircleSprite {

        Dot() {
            // Through ShapeSprite, alpha 0 makes the paint colour fully transparent until the fade
            // begins.
            setAlpha(0);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            ValueAnimator animator = ValueAnimator.ofInt(0, 255, 0);
            animator.setDuration(1200);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            // The animated int becomes the alpha, which ShapeSprite folds into the paint colour;
            // invalidateSelf asks the dot's callback, the container, to redraw.
            animator.addUpdateListener(a -> {
                setAlpha((Integer) a.getAnimatedValue());
                invalidateSelf();
            });
            return animator;
        }
    }
}
