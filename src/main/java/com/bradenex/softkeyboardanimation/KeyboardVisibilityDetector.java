/*
 * Turns height changes of the resizable layout into keyboard visibility events. listent attaches a
 * Detector as a pre-draw listener on the non-resizable layout and removes it when the holder
 * detaches. The Detector remembers the last seen height. The first measured height only sets the
 * baseline; each later change reports whether the keyboard is showing, with the new and previous
 * heights.
 */
package com.bradenex.softkeyboardanimation;

import android.view.ViewTreeObserver;

public class KeyboardVisibilityDetector {


  public static void listent(ActivityViewHolder activityViewHolder, KeyboardVisibilityChanged.OnKeyboardVisibilityChangeListener keyboardVisibilityChanged) {
    Detector detector = new Detector(activityViewHolder, keyboardVisibilityChanged);
    activityViewHolder.getNonResizableLayout().getViewTreeObserver().addOnPreDrawListener(detector);
    // Unregistering on detach stops the observer from calling the detector after the holder is
    // gone.
    activityViewHolder.onDetach(() -> activityViewHolder.getNonResizableLayout().getViewTreeObserver().removeOnPreDrawListener(detector));
  }

  public static class Detector implements ViewTreeObserver.OnPreDrawListener {

    private ActivityViewHolder mActivityViewHolder;
    private KeyboardVisibilityChanged.OnKeyboardVisibilityChangeListener mKeyboardVisibilityChanged;
    /**
     * -1 marks that no height has been measured yet, so the first pass reports nothing.
     */
    private int previousHeight = -1;

    Detector(ActivityViewHolder activityViewHolder, KeyboardVisibilityChanged.OnKeyboardVisibilityChangeListener keyboardVisibilityChanged) {
      mActivityViewHolder = activityViewHolder;
      mKeyboardVisibilityChanged = keyboardVisibilityChanged;
    }

    @Override
    public boolean onPreDraw() {
      // On a detected change this returns false, cancelling the current draw pass so the frame is
      // redrawn after the listener has reacted. Otherwise drawing proceeds.
      return !detect();
    }

    private boolean detect() {
      int currentHeight = mActivityViewHolder.getResizableLayout().getHeight();
      if (currentHeight != previousHeight) {
        if (previousHeight != -1) {
          int resizableTop = mActivityViewHolder.getResizableLayout().getTop();
          int screenHeight = mActivityViewHolder.getNonResizableLayout().getHeight();
          // Space available is the non-resizable height minus the resizable layout's top. Screen
          // 2000 with top 100 gives 1900, so a height of 1100 means showing; 1900 means hidden.
          boolean keyboardShowing = currentHeight < (screenHeight - resizableTop);
          KeyboardVisibilityChanged keyboardVisibilityChanged = new KeyboardVisibilityChanged(keyboardShowing, currentHeight, previousHeight);
          mKeyboardVisibilityChanged.listener(keyboardVisibilityChanged);

        }
        // This is updated on the first pass too, so later passes compare against the last seen
        // height.
        previousHeight = currentHeight;
        return true;
      }
      return false;
    }
  }

}
