/*
 * Collects ObjectAnimators on one view and plays them together in one AnimatorSet, for 3000 ms
 * unless duration is set. The start and stop callbacks are looked up only when the set starts and
 * ends.
 */
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for florent37 ViewAnimator (not on Maven Central): the chained animations that the code
 * calls (fadeIn, pulse), played together through an AnimatorSet with onStart/onStop callbacks.
 */
public class ViewAnimator {
    private final View view;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 3000;
    private AnimationListener.Start startListener;
    private AnimationListener.Stop stopListener;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    public ViewAnimator fadeIn() {
        animators.add(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 0.25f, 0.5f, 0.75f, 1f));
        return this;
    }

    /** Grows by a tenth and back, on both axes. */
    public ViewAnimator pulse() {
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f));
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f, 1f));
        return this;
    }

    /** A stronger pulse (a third larger) for a reaction icon. */
    public ViewAnimator pulseV2() {
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.3f, 1f));
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.3f, 1f));
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator onStart(AnimationListener.Start listener) {
        this.startListener = listener;
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop listener) {
        this.stopListener = listener;
        return this;
    }

    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) startListener.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) stopListener.onStop();
            }
        });
        set.start();
        return this;
    }
}
