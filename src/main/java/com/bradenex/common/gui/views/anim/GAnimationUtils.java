/*
 * Plays a one-off entry animation on a view: every kind fades in over 300 ms, and all kinds but
 * FADE_IN also slide in by one full view size from a side or grow from half size about the centre.
 * The moves are relative to the view's own size, so the same code works for views of any size.
 */
package com.bradenex.common.gui.views.anim;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * The entry animations of the G* views, chosen by the code in their first_animation attribute.
 */
public final class GAnimationUtils {
    public static final int FADE_IN = 1;
    public static final int FROM_LEFT = 2;
    public static final int FROM_RIGHT = 3;
    public static final int FROM_TOP = 4;
    public static final int FROM_BOTTOM = 5;
    public static final int ZOOM_IN = 6;
    public static final int NONE = 7;

    private static final long DURATION = 300;

    private GAnimationUtils() {
    }

    /** Starts the entry animation of that code on the view; NONE and unknown codes leave it still. */
    public static void startFistAnimation(View view, int type) {
        Animation move;
        switch (type) {
            case FADE_IN:
                // No movement; the alpha part added below is the whole effect.
                move = null;
                break;
            case FROM_LEFT:
                // A start X of -1 of the view's own width means a 200 px wide view starts 200 px
                // left of its place and ends at offset 0.
                move = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
                break;
            case FROM_RIGHT:
                move = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
                break;
            case FROM_TOP:
                move = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
                break;
            case FROM_BOTTOM:
                // A start Y of 1 of its own height starts an 80 px tall view 80 px below its
                // place.
                move = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
                break;
            case ZOOM_IN:
                // Grows from 0.5 to 1 about the view's centre, the pivots being half its own width
                // and height.
                move = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                break;
            default:
                // Returns before any set is built, so NONE and any other code leave the view
                // unanimated, not even faded.
                return;
        }
        // true makes the children share the set's interpolator.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(0f, 1f));
        if (move != null) set.addAnimation(move);
        // Set on the set, the duration applies to each child, so the fade and the move end
        // together.
        set.setDuration(DURATION);
        view.startAnimation(set);
    }
}
