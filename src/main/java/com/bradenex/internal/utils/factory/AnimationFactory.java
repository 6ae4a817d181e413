/*
 * Helper that spins a view about its own center at constant speed.
 */
package com.bradenex.internal.utils.factory;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class AnimationFactory {

    // Rotate view around its center from 0 to the given angle
    public static void rotateView(final View view, int angle, long duration) {
        RotateAnimation rotate = new RotateAnimation(0, angle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(duration);
        rotate.setInterpolator(new LinearInterpolator());
        // Keeps the view drawn at the final angle after the animation ends; without it the view
        // snaps back to 0.
        rotate.setFillAfter(true);
        view.startAnimation(rotate);
    }
}
