/*
 * Hides, shows and watches the soft keyboard. Watching works by adding global-layout listeners
 * that compare view or window heights on each layout pass, and none of these listeners are removed
 * here. Listeners from registerKeyboardListener share one visible flag held in a static field.
 * getDecorViewInvisibleHeight stores the last system-bar gap in another static field, which later
 * readings, including those of the soft-input listeners, subtract.
 */
package com.bradenex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

public class KeyboardUtils {
    /**
     * Holds the last gap small enough to count as system bars. It starts at 0 and only
     * getDecorViewInvisibleHeight updates it, so each reading depends on earlier calls.
     */
    private static int sDecorViewDelta = 0;
    /**
     * A single flag for every listener made by registerKeyboardListener, so a change seen on one
     * view affects what the others report.
     */
    private static boolean mIsKeyboardVisible = false;
    /**
     * Key under which the soft-input listener is stored among the content view's tags.
     */
    private static final int TAG_ON_GLOBAL_LAYOUT_LISTENER = -8;
    /**
     * Not used as a baseline; each listener registered by registerKeyboardListener keeps its own.
     */
    private static int originalHeight;

    public static void hideKeyboard(Activity activity) {
        // The content view's window token identifies the activity window whose input method should
        // close.
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static void hideKeyboard(View view, Activity activity) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void forceHideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput flips the current state: it shows the keyboard when it is hidden and
            // hides it when it is shown.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public interface OnKeyboardVisibiltyListener {
        void onVisibilityChange(boolean isVisible);
    }

    public static void addKeyboardVisibilityListener(final View rootLayout, final OnKeyboardVisibiltyListener onKeyboardVisibiltyListener) {
        if (rootLayout.getViewTreeObserver() == null) {
            return;
        }
        // Runs on every layout pass and reports each time, even when nothing changed. Visible
        // means the gap below the visible frame exceeds 15% of the root height. For example, a
        // 2000 px root with r.bottom at 1200 gives 800 > 300, so it reports true.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();

            rootLayout.getWindowVisibleDisplayFrame(r);
            int heightDiff = rootLayout.getRootView().getHeight() - r.bottom;
            int heightThreshold = rootLayout.getRootView().getHeight();
            onKeyboardVisibiltyListener.onVisibilityChange((heightDiff > (double) heightThreshold * 0.15));
        });
    }

    /**
     * Shown is reported when the view shrinks while an editor accepts text. Hidden is reported
     * only when the height returns exactly to the listener's baseline height, which is recorded
     * again whenever the view's width changes.
     */
    public static void registerKeyboardListener(final View view, final OnKeyboardVisibiltyListener listener) {
        final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private int mPreviousHeight;
            private int mOriginalHeight;
            private int mBaselineWidth;

            @Override
            public void onGlobalLayout() {
                // Trace: the first pass at 1080 by 1800 sets the baseline to 1800 but reports
                // nothing, since mPreviousHeight is 0. A shrink to 1000 while an editor accepts
                // text reports true, and a return to 1800 reports false. A width change, such as
                // rotation, takes the current height as the new baseline.
                int newHeight = view.getHeight();
                int newWidth = view.getWidth();

                if (newHeight != 0 && (mOriginalHeight == 0 || newWidth != mBaselineWidth)) {
                    mOriginalHeight = newHeight;
                    mBaselineWidth = newWidth;
                }

                if (mPreviousHeight != 0) {
                    // Check if the keyboard is showing
                    if (newHeight == mOriginalHeight) {
                        // Keyboard is NOT showing
                        if (mIsKeyboardVisible) {
                            // Keyboard WAS visible, so report it as hidden
                            mIsKeyboardVisible = false;

                            if (listener != null) {
                                listener.onVisibilityChange(false);
                            }
                        }
                    } else if (mPreviousHeight > newHeight) {
                        // View shrank, the keyboard may be showing
                        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                        // When nothing accepts text, the shared flag keeps its old value, so a
                        // shrink after an earlier shown report still reports true.
                        if (imm.isAcceptingText()) {
                            mIsKeyboardVisible = true;
                        }
                        // If keyboard is showing check to make sure it is supposed to be
                        if (mIsKeyboardVisible) {
                            if (listener != null) {
                                listener.onVisibilityChange(true);
                            }
                        }
                    }
                }

                // Saved after the checks so that the next pass compares against this one.
                mPreviousHeight = newHeight;
            }
        };

        view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public  static int getDecorViewInvisibleHeight(final Window window) {
        final View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        // Gap between the decor view's bottom and the visible frame. Gaps up to the nav plus
        // status bar height count as bars. With bars of 126 and 63 px, a gap of 126 is stored and
        // 0 is returned, and a later 900 px gap returns 900 − 126 = 774.
        int delta = Math.abs(decorView.getBottom() - outRect.bottom);
        if (delta <= getNavBarHeight() + getStatusBarHeight()) {
            sDecorViewDelta = delta;
            return 0;
        }
        return delta - sDecorViewDelta;
    }

    public static void registerSoftInputChangedListener(final Activity activity,
                                                        final OnSoftInputChangedListener listener) {
        registerSoftInputChangedListener(activity.getWindow(), listener);
    }

    public static void registerSoftInputChangedListener(final Window window,
                                                        final OnSoftInputChangedListener listener) {
        final int flags = window.getAttributes().flags;
        // Cleared before the first reading, so each measurement is taken with the window kept
        // inside the screen bounds.
        if ((flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        final FrameLayout contentView = window.findViewById(android.R.id.content);
        // The baseline is taken at registration and kept in a one-element array so the anonymous
        // listener can update it. The listener fires only when the height differs from the last
        // one seen, passing the new height: for example 774 when the keyboard opens and 0 when it
        // closes.
        final int[] decorViewInvisibleHeightPre = {getDecorViewInvisibleHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getDecorViewInvisibleHeight(window);
                if (decorViewInvisibleHeightPre[0] != height) {
                    listener.onSoftInputChanged(height);
                    decorViewInvisibleHeightPre[0] = height;
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        // Keeps the listener reachable from the content view under the tag key. A second
        // registration replaces the stored listener, while both stay attached.
        contentView.setTag(TAG_ON_GLOBAL_LAYOUT_LISTENER, onGlobalLayoutListener);
    }

    public static int getNavBarHeight() {
        Resources res = Resources.getSystem();
        // Looks up the platform dimension by name and returns 0 when the platform defines none.
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId != 0) {
            return res.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

}
