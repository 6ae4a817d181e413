package com.bradenex.ui.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Opens a panel by growing its height from 0 to its measured height, and closes it by shrinking
 * it to 0 and then hiding it. One shared instance: callers set duration and fillAfter before each
 * expand or collapse.
 */
public class ViewAnimationUtils {

    private static final ViewAnimationUtils INSTANCE = new ViewAnimationUtils();

    public long duration = 300;
    public boolean fillAfter = false;

    public static ViewAnimationUtils getINSTANCE() {
        return INSTANCE;
    }

    /** expand with a listener told when the animation starts and ends; null for none. */
    public void expand(final View view, Animation.AnimationListener listener) {
        this.listener = listener;
        expand(view);
    }

    /** collapse with a listener told when the animation starts and ends; null for none. */
    public void collapse(final View view, Animation.AnimationListener listener) {
        this.listener = listener;
        collapse(view);
    }

    public void expand(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        start(view, animation);
    }

    public void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        start(view, animation);
    }

    private Animation.AnimationListener listener;

    private void start(View view, Animation animation) {
        animation.setDuration(duration);
        animation.setFillAfter(fillAfter);
        animation.setAnimationListener(listener);
        listener = null;
        view.startAnimation(animation);
    }
}
