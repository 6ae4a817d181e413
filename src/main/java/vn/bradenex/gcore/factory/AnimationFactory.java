/*
 * Rotates a view about its own centre from 0 to toRotate degrees at constant speed over duration
 * milliseconds.
 */
package vn.bradenex.gcore.factory;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class AnimationFactory {
    public static void rotateView(View view, int toRotate, long duration) {
        RotateAnimation rotateAnimation = new RotateAnimation(0, toRotate,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);

        rotateAnimation.setDuration(duration);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // Keeps the view drawn at the end angle; without it the view snaps back to 0 when the
        // animation ends.
        rotateAnimation.setFillAfter(true);

        view.startAnimation(rotateAnimation);
    }
}
