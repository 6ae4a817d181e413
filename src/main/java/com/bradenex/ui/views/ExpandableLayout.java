/*
 * Shows or hides its children by scaling its own measured height by an expansion fraction, from 0
 * when collapsed to 1 at full height. setExpanded either jumps straight to the target fraction or
 * runs a ValueAnimator from the current fraction to it. Each animation frame goes through
 * setExpansion, which stores the fraction, switches visibility and requests a layout. onMeasure
 * then applies the fraction to the children's full height. Only one animator exists at a time,
 * because a new request cancels the running one before starting its own.
 */
package com.bradenex.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * A layout that shows its children at full height when expanded and at zero height when
 * collapsed, animating the height between the two.
 */
public class ExpandableLayout extends FrameLayout {

    /**
     * Animation length in milliseconds. It is read when an animation starts, so setDuration
     * affects only later animations.
     */
    private int duration = 300;
    private float expansion = 0f;
    private boolean expanded = false;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        // A repeated request for the current state is ignored only when no animation is running;
        // otherwise the animation restarts toward the target from the current fraction.
        if (expand == expanded && animator == null) {
            return;
        }
        expanded = expand;
        float target = expand ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            setExpansion(target);
            return;
        }
        // Starting from the current expansion rather than from 0 or 1 lets a reversal in
        // mid-animation continue from the height already shown.
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                animator = null;
            }
        });
        animator.start();
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    private void setExpansion(float value) {
        expansion = value;
        // At 0 the view is GONE, so it takes no layout space; any other fraction makes it visible
        // again.
        setVisibility(value == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, children that measure 400 px at expansion 0.25 give a height of 100 px.
        int height = Math.round(getMeasuredHeight() * expansion);
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
