/*
 * Stands in for florent37's ViewAnimator (not on Maven Central): the animations of one view, built
 * one call at a time and played together with the platform's property animators.
 */
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final ViewAnimator viewAnimator;
    private final View view;
    final List<Animator> animators = new ArrayList<>();

    AnimationBuilder(ViewAnimator viewAnimator, View view) {
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    /** Grows the view a little and back. */
    public AnimationBuilder pulse() {
        animators.add(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f));
        animators.add(ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f));
        return this;
    }

    /** A softer pulse (the project's variant): the view grows by a twentieth and back. */
    public AnimationBuilder pulseV2() {
        animators.add(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.05f, 1f));
        animators.add(ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.05f, 1f));
        return this;
    }

    public AnimationBuilder alpha(float... values) {
        animators.add(ObjectAnimator.ofFloat(view, "alpha", values));
        return this;
    }

    public AnimationBuilder duration(long duration) {
        viewAnimator.duration(duration);
        return this;
    }

    public AnimationBuilder onStart(AnimationListener.Start listener) {
        viewAnimator.onStart(listener);
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop listener) {
        viewAnimator.onStop(listener);
        return this;
    }

    public AnimationBuilder andAnimate(View other) {
        return viewAnimator.addAnimationBuilder(other);
    }

    public ViewAnimator start() {
        viewAnimator.start();
        return viewAnimator;
    }
}
