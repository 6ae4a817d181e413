/*
 * A ConstraintLayout that shows a fraction of its measured height, from 0 (hidden) to 1 (full),
 * and can animate between the two. The fraction lives in expansion. setExpansion updates it
 * together with the four-value state, requests layout and notifies the listener. onMeasure then
 * crops the measured height and shifts the children by the parallax share of the hidden part.
 * expand, collapse and toggle all go through setExpanded, which either jumps straight to 0 or 1 or
 * starts a ValueAnimator whose frames feed setExpansion.
 */
package com.bradenex.ui.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bradenex.ui.R;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class ExpandableConstrainLayout extends ConstraintLayout {

  private static final int DEFAULT_DURATION = 300;
  private int duration = DEFAULT_DURATION;
  private float expansion;
  /**
   * Holds one of the State constants; the int default 0 equals State.COLLAPSED, so a layout built
   * without attributes starts collapsed.
   */
  private int state;
  /**
   * Fraction of the hidden height by which children are moved up; it stays 0 when no attributes
   * are given, but defaults to 1 when read from attributes.
   */
  private float parallax;
  private Interpolator interpolator = new FastOutSlowInInterpolator();
  private ValueAnimator animator;
  private OnExpansionUpdateListener listener;
  public final static String KEY_EXPANSION = "expansion";
  public final static String KEY_SUPER_STATE = "super_state";

  public ExpandableConstrainLayout(Context context) {
    this(context, null);
  }

  public ExpandableConstrainLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(attrs,
          R.styleable.ExpandableConstrainLayout);
      duration = a.getInt(R.styleable.ExpandableConstrainLayout_ecl_duration,
          DEFAULT_DURATION);
      expansion =
          a.getBoolean(R.styleable.ExpandableConstrainLayout_ecl_expanded, false) ? 1 : 0;
      parallax = a.getFloat(R.styleable.ExpandableConstrainLayout_ecl_parallax, 1f);
      a.recycle();
      // The attribute can only set fully collapsed or fully expanded, so the initial state is
      // always one of the two end states.
      state = expansion == 0 ? State.COLLAPSED : State.EXPANDED;
      // Routed through setParallax so an out-of-range attribute value is clamped to 0..1.
      setParallax(parallax);
    }
  }

  @Override protected Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    Bundle state = new Bundle();
    // A layout caught mid-animation is saved as the end it is heading to: EXPANDING saves 1 and
    // COLLAPSING saves 0.
    expansion = isExpanded() ? 1 : 0;
    state.putFloat(KEY_EXPANSION, expansion);
    state.putParcelable(KEY_SUPER_STATE, superState);
    return state;
  }

  @Override protected void onRestoreInstanceState(Parcelable savedState) {
    // Expects the Bundle built by onSaveInstanceState; any other Parcelable fails the cast.
    Bundle state = (Bundle) savedState;
    expansion = state.getFloat(KEY_EXPANSION);
    this.state = expansion == 1 ? State.EXPANDED : State.COLLAPSED;
    super.onRestoreInstanceState(state.getParcelable(KEY_SUPER_STATE));
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
    // The view hides itself only when it is fully collapsed and its content measured zero height;
    // otherwise it stays visible so the cropped measurement applies.
    setVisibility(expansion == 0 && height == 0 ? View.GONE : View.VISIBLE);
    // offset is the hidden part of the height. Example: height 200 and expansion 0.25 give
    // round(50) = 50, so offset is 150 and the measured height is 50. With parallax 0.5, every
    // child is moved up by 75 pixels.
    int offset = height - Math.round(height * expansion);
    float parallaxOffset = parallax > 0 ? parallax * offset : 0;
    if (parallax > 0) {
      for (int i = 0; i < getChildCount(); i++) {
        getChildAt(i).setTranslationY(-parallaxOffset);
      }
    }
    setMeasuredDimension(width, height - offset);
  }

  @Override protected void onConfigurationChanged(Configuration newConfig) {
    // Stops a running animation before the configuration is applied. Its ExpansionListener is
    // marked canceled, so the end callback does not snap expansion to the target.
    if (animator != null) animator.cancel();
    super.onConfigurationChanged(newConfig);
  }

  public int getState() {
    return state;
  }

  public boolean isExpanded() {
    // EXPANDING counts as expanded, so toggle or collapse during an opening animation reverses it,
    // while expand is ignored.
    return state == State.EXPANDING || state == State.EXPANDED;
  }

  public void toggle() {
    toggle(true);
  }

  public void toggle(boolean animate) {
    if (isExpanded()) collapse(animate);
    else expand(animate);
  }

  public void expand() {
    expand(true);
  }

  public void expand(boolean animate) {
    setExpanded(true, animate);
  }

  public void collapse() {
    collapse(true);
  }

  public void collapse(boolean animate) {
    setExpanded(false, animate);
  }

  public void setExpanded(boolean expanded) {
    setExpanded(expanded, true);
  }

  public void setExpanded(boolean expanded, boolean animate) {
    // Returns early when the request matches the current direction, which also covers a repeated
    // call while an animation toward the same end is running.
    if (expanded == isExpanded()) return;
    if (animate) animateSize(expanded ? 1 : 0);
    else setExpansion(expanded ? 1 : 0);
  }

  public int getDuration() {
    return duration;
  }

  public void setInterpolator(Interpolator interpolator) {
    this.interpolator = interpolator;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public float getExpansion() {
    return expansion;
  }

  public void setExpansion(float expansion) {
    // Comparisons are exact: only exactly 0 and 1 give the end states. Any other value takes its
    // direction from the sign of the change, e.g. going from 0.4 to 0.6 gives EXPANDING.
    if (this.expansion == expansion) return;
    float expansionDelta = expansion - this.expansion;
    if (expansion == 0) state = State.COLLAPSED;
    else if (expansion == 1) state = State.EXPANDED;
    else if (expansionDelta < 0) state = State.COLLAPSING;
    else if (expansionDelta > 0) state = State.EXPANDING;
    setVisibility(state == State.COLLAPSED ? View.GONE : View.VISIBLE);
    this.expansion = expansion;
    requestLayout();
    if (listener != null) listener.onExpansionUpdate(expansion, state);
  }

  public float getParallax() {
    return parallax;
  }

  public void setParallax(float parallax) {
    // Clamps to 0..1, for example 1.5 becomes 1 and -0.2 becomes 0; a value of 0 disables child
    // translation in onMeasure.
    this.parallax = Math.min(1f, Math.max(0, parallax));
  }

  /**
   * Listener used to receive expansion updates
   */
  public interface OnExpansionUpdateListener {

    /**
     * Called when the expansion value has been changed
     * @param expansionFraction The new expansion value between 0 and 1
     * @param state The state of expansion, can be one of COLLAPSED, COLLAPSING, EXPANDING or
     * EXPANDED
     */
    void onExpansionUpdate(float expansionFraction, int state);
  }

  /**
   * Listener used to track animation events
   */
  private class ExpansionListener implements Animator.AnimatorListener {

    /**
     * Set by onAnimationCancel so that a replaced or stopped animation skips the final snap in
     * onAnimationEnd, which ValueAnimator still calls after a cancel.
     */
    private boolean canceled;
    private int targetExpansion;

    public ExpansionListener(int targetExpansion) {
      this.targetExpansion = targetExpansion;
    }

    @Override public void onAnimationStart(Animator animation) {
      state = targetExpansion == 0 ? State.COLLAPSING : State.EXPANDING;
    }

    @Override public void onAnimationEnd(Animator animation) {
      if (canceled) return;
      // The state is set here directly because setExpansion returns early when the last frame
      // already reached the target, which would otherwise leave state at EXPANDING or COLLAPSING.
      state = targetExpansion == 0 ? State.COLLAPSED : State.EXPANDED;
      setExpansion(targetExpansion);
    }

    @Override public void onAnimationCancel(Animator animation) {
      canceled = true;
    }

    @Override public void onAnimationRepeat(Animator animation) {
    }
  }

  /**
   * Animates the expansion from its current value to {@code targetExpansion}
   */
  private void animateSize(int targetExpansion) {
    if (animator != null) {
      // Cancelling first marks the old listener canceled, so the old animation cannot overwrite
      // the new target when it ends.
      animator.cancel();
      animator = null;
    }
    // Starts from the current fraction, so reversing mid-way continues from where the layout is
    // instead of jumping to an end.
    animator = ValueAnimator.ofFloat(expansion, targetExpansion);
    animator.setInterpolator(interpolator);
    animator.setDuration(duration);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
        setExpansion((float) valueAnimator.getAnimatedValue());
      }
    });
    animator.addListener(new ExpansionListener(targetExpansion));
    animator.start();
  }

  public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
    this.listener = listener;
  }

  public interface State {

    /**
     * COLLAPSED is 0 to match the default value of the state field.
     */
    int COLLAPSED = 0;
    int COLLAPSING = 1;
    int EXPANDING = 2;
    int EXPANDED = 3;
  }
}
