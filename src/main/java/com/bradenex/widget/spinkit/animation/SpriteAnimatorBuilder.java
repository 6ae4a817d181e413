/*
 * Collects one PropertyValuesHolder per sprite property, keyed by the property's name, so calling
 * scale twice keeps only the later key frames. build() puts all holders on a single ObjectAnimator
 * that drives the sprite through the Sprite.SCALE, ROTATE_X and ROTATE_Y properties, lasting 2000
 * ms and repeating until ended unless duration or repeatCount changed that. An easeInOut
 * interpolator reshapes time for the whole animator, so Circle's dot passes the same fractions to
 * its key frames and to easeInOut.
 */
package com.bradenex.widget.spinkit.animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.animation.PathInterpolator;

import com.bradenex.widget.spinkit.sprite.Sprite;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a repeating animator of a sprite from key frames: each property gets its values at the
 * given fractions of the duration.
 */
public class SpriteAnimatorBuilder {

    private final Sprite sprite;
    /**
     * Insertion order is kept; putting a name again replaces its earlier holder in place.
     */
    private final Map<String, PropertyValuesHolder> holders = new LinkedHashMap<>();
    private long duration = 2000;
    private int repeatCount = ValueAnimator.INFINITE;
    private TimeInterpolator interpolator;

    public SpriteAnimatorBuilder(Sprite sprite) {
        this.sprite = sprite;
    }

    public SpriteAnimatorBuilder scale(float[] fractions, Float... scale) {
        // checkFrames throws unless the counts match; fractions {0, 0.5, 1} with scale 0f, 1f, 0f
        // give three frames.
        Keyframe[] frames = new Keyframe[checkFrames(fractions, scale.length)];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = Keyframe.ofFloat(fractions[i], scale[i]);
        }
        put(Sprite.SCALE, frames);
        return this;
    }

    public SpriteAnimatorBuilder rotateX(float[] fractions, Integer... rotateX) {
        put(Sprite.ROTATE_X, intFrames(fractions, rotateX));
        return this;
    }

    public SpriteAnimatorBuilder rotateY(float[] fractions, Integer... rotateY) {
        put(Sprite.ROTATE_Y, intFrames(fractions, rotateY));
        return this;
    }

    public SpriteAnimatorBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public SpriteAnimatorBuilder repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    /** Eases in and out within each stretch between two neighbouring fractions. */
    public SpriteAnimatorBuilder easeInOut(float... fractions) {
        interpolator = new KeyFrameEase(fractions);
        return this;
    }

    public ObjectAnimator build() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(sprite,
                holders.values().toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        // Without easeInOut the animator keeps its default interpolator.
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        return animator;
    }

    private Keyframe[] intFrames(float[] fractions, Integer[] values) {
        Keyframe[] frames = new Keyframe[checkFrames(fractions, values.length)];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = Keyframe.ofInt(fractions[i], values[i]);
        }
        return frames;
    }

    private static int checkFrames(float[] fractions, int values) {
        if (fractions.length != values) {
            throw new IllegalStateException(String.format(java.util.Locale.getDefault(),
                    "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]",
                    fractions.length, values));
        }
        return values;
    }

    private void put(Property<Sprite, ?> property, Keyframe[] frames) {
        // Passing the Property lets the animator call the sprite's setter through it instead of
        // looking a method up by name.
        holders.put(property.getName(), PropertyValuesHolder.ofKeyframe(property, frames));
    }

    private static class KeyFrameEase implements TimeInterpolator {
        private final float[] fractions;
        /**
         * The cubic curve (0.42, 0, 0.58, 1) is the standard ease-in-out shape, symmetric about
         * its midpoint.
         */
        private final TimeInterpolator ease = new PathInterpolator(0.42f, 0f, 0.58f, 1f);

        KeyFrameEase(float[] fractions) {
            this.fractions = fractions;
        }

        @Override
        public float getInterpolation(float input) {
            // Finds the first stretch holding input, maps it to t in 0..1, eases t and maps back;
            // with fractions {0, 0.5, 1}, input 0.25 gives t 0.5, eased to 0.5, back to 0.25,
            // while 0.1 gives t 0.2 and comes out below 0.1. Stretch ends map to themselves, so
            // key frames still land on their fractions.
            for (int i = 0; i < fractions.length - 1; i++) {
                float start = fractions[i];
                float end = fractions[i + 1];
                // end > start skips zero-length stretches, so there is no division by zero.
                if (input >= start && input <= end && end > start) {
                    float t = (input - start) / (end - start);
                    return start + ease.getInterpolation(t) * (end - start);
                }
            }
            // Input outside every stretch, or fewer than two fractions, passes through unchanged.
            return input;
        }
    }
}
