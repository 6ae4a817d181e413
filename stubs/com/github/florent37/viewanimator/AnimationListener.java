/*
 * Stands in for florent37's ViewAnimator (not on Maven Central): what runs when an animation
 * starts or stops.
 */
package com.github.florent37.viewanimator;

public class AnimationListener {
    private AnimationListener() {
    }

    public interface Start {
        void onStart();
    }

    public interface Stop {
        void onStop();
    }
}
