/*
 * Animates the activity's content view height whenever the keyboard detector reports a resize.
 * listen builds the view holder and registers the callback. Each report first pins the height back
 * to the pre-resize value, then a 300 ms animator writes the interpolated height into the layout
 * params every frame. One static animator is shared by all calls, so a new report cancels any
 * animation still running.
 */
package com.bradenex.softkeyboardanimation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class FluidContentResizer {

  /**
   * Starts as an empty animator only so the first cancel() call has a non-null target.
   */
  static private ValueAnimator heightAnimator = new ObjectAnimator();

  public static void listen(Activity activity) {
    ActivityViewHolder activityViewHolder = ActivityViewHolder.createFrom(activity);
    KeyboardVisibilityDetector.listent(activityViewHolder, keyboardVisibilityChanged -> animateHeight(activityViewHolder, keyboardVisibilityChanged));
  }

  private static void animateHeight(ActivityViewHolder activityViewHolder, KeyboardVisibilityChanged keyboardVisibilityChanged) {
    final ViewGroup contentView = activityViewHolder.getContentView();
    ViewGroup.LayoutParams layoutParams;
    layoutParams = contentView.getLayoutParams();
    // Pinning to the old height makes the animation start where the content was, e.g. 1800
    // shrinking to 1000 as the keyboard opens.
    layoutParams.height = keyboardVisibilityChanged.getContentHeightBeforeResize();
    contentView.setLayoutParams(layoutParams);

    // Stops any in-flight animation before it is replaced, so two animators never write heights at
    // once.
    heightAnimator.cancel();
    heightAnimator = ObjectAnimator.ofInt(keyboardVisibilityChanged.getContentHeightBeforeResize(), keyboardVisibilityChanged.getContentHeight());
    heightAnimator.setInterpolator(new FastOutSlowInInterpolator());
    heightAnimator.setDuration(300);
    heightAnimator.addUpdateListener(animation -> {
      ViewGroup.LayoutParams animatedLayoutParams = contentView.getLayoutParams();
      animatedLayoutParams.height = (int) animation.getAnimatedValue();
      contentView.setLayoutParams(animatedLayoutParams);
    });
    heightAnimator.start();
  }


}
