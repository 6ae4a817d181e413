/*
 * Draws three circles in a row, each growing and shrinking in turn, with staggered start times
 * that form a wave.
 */
package com.bradenex.orderprocess.view;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.bradenex.widget.spinkit.animation.SpriteAnimatorBuilder;
import com.bradenex.widget.spinkit.sprite.CircleSprite;
import com.bradenex.widget.spinkit.sprite.Sprite;
import com.bradenex.widget.spinkit.sprite.SpriteContainer;

/**
 * A 3-bounce pulse circle.
 */
public class ThreeBounce extends SpriteContainer {

    @Override
    public Sprite[] onCreateChild() {
        return new Sprite[]{
                new Bounce(),
                new Bounce(),
                new Bounce()
        };
    }

    @Override
    public void onChildCreated(Sprite... sprite) {
        super.onChildCreated(sprite);
        // The first circle starts at once, the second 160ms later and the third 320ms later,
        // within each 1400ms cycle.
        sprite[1].setAnimationDelay(160);
        sprite[2].setAnimationDelay(320);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        bounds = clipSquare(bounds);
        // Spreads the circles across the bounds. For a width of 240 the radius is 30, so the
        // circles start at x offsets 0, 80 and 160 and each spans 60px, all centred vertically.
        int radius = bounds.width() / 8;
        int top = bounds.centerY() - radius;
        int bottom = bounds.centerY() + radius;
        for (int i = 0; i < getChildCount(); i++) {
            int left = bounds.left + bounds.width() * i / 3;
            int right = left + radius * 2;
            getChildAt(i).setDrawBounds(left, top, right, bottom);
        }
    }

    private class Bounce extends CircleSprite {

        Bounce() {
            // Starts at scale 0, which matches the first keyframe.
            setScale(0);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            // Over 1400ms the scale rises from 0 to 1 by 560ms, falls back to 0 by 1120ms, and
            // stays at 0 until the cycle ends.
            float fractions[] = new float[]{0f, 0.4f, 0.8f, 1f};
            return new SpriteAnimatorBuilder(this)
                    .scale(fractions, 0f, 1f, 0f, 0f)
                    .duration(1400)
                    .easeInOut(fractions)
                    .build();
        }
    }

}
