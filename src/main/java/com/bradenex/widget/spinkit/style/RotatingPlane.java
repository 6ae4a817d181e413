/*
 * Animates a rect sprite that flips in two stages over 1200 ms. During the first half it turns
 * about the X axis from 0 to -180 degrees, and during the second half about the Y axis from 0 to
 * -180 degrees, with ease-in-out applied per keyframe.
 */
package com.bradenex.widget.spinkit.style;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.bradenex.widget.spinkit.animation.SpriteAnimatorBuilder;
import com.bradenex.widget.spinkit.sprite.RectSprite;

public class RotatingPlane extends RectSprite {

    @Override
    protected void onBoundsChange(Rect bounds) {
        setDrawBounds(clipSquare(bounds));
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        // Both rotations and the easing share these keyframes, so at 0.5 the X rotation has
        // reached -180 while the Y rotation is still 0.
        float[] fractions = new float[]{0f, 0.5f, 1f};
        return new SpriteAnimatorBuilder(this).
                rotateX(fractions, 0, -180, -180).
                rotateY(fractions, 0, 0, -180).
                duration(1200)
                .easeInOut(fractions)
                .build();
    }
}
