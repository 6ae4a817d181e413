/*
 * Hides and shows the soft keyboard through InputMethodManager and detects it by watching layout
 * passes. Three detectors exist: one compares the window's visible frame with 15% of the root
 * height, one tracks the root view's height against its first non-zero height, and one measures
 * how far the visible frame ends above the decor view's bottom. The last relies on
 * getDecorViewInvisibleHeight, whose static sDecorViewDelta is shared by every caller and records
 * the gap left by the system bars alone, so later readings count only the keyboard.
 */
package com.bradenex.gbusiness.utils;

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
     * Last gap between the decor bottom and the visible frame that was no larger than the system
     * bars; subtracted from larger gaps to leave the keyboard height.
     */
    private static int sDecorViewDelta;
    /**
     * View tag key under which the soft-input listener is stored on the content view.
     */
    private static final int TAG_ON_GLOBAL_LAYOUT_LISTENER = -8;

    /**
     * Receives true when a detector judges the keyboard open and false when it judges it closed.
     */
    public interface OnKeyboardVisibiltyListener{
        void onVisibilityChange(boolean visible);
    }
    
    public static void hideKeyboard(Activity activity) {
    	// Uses the content view's window token, so no focused view is needed.
    	View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
    
    public static void hideKeyboard(View v, Activity activity) {
    	if (v != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);            
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    
    public static void forceHideKeyboard(Activity activity) {
    	InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);            
    	if(imm != null) {
            // Toggles rather than hiding by window token, so it needs no view; the current
            // keyboard state decides the outcome.
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        }
    }
    
    public static void showKeyboard(Activity activity) {
    	InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);            
    	if(imm != null) {
            // With a focused view the keyboard is shown for that view; with none, SHOW_FORCED
            // toggles it at window level.
            View view = activity.getCurrentFocus();
            if (view != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            } else {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }
    }

    public static void addKeyboardVisibilityListener(final View view, final OnKeyboardVisibiltyListener listener) {
        if(view.getViewTreeObserver() == null) return;
        // Runs on every layout pass, so the listener may receive the same value many times in a
        // row.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            final Rect visibleDisplayFrame = new Rect();
            view.getWindowVisibleDisplayFrame(visibleDisplayFrame);
            final int heightView = view.getRootView().getHeight();
            // Open when the part of the root below the visible frame exceeds 15% of the root
            // height, e.g. root 2000 and frame bottom 1200 give 800 > 300, so true.
            listener.onVisibilityChange((heightView -visibleDisplayFrame.bottom) > heightView*.15);
        });
    }

    /**
     * The first callback only records a height; visible is reported when the height shrinks while
     * the input method is accepting text, and hidden only when the height returns exactly to the
     * first non-zero height while marked visible.
     */
    public static void registerKeyboardListener(View rootView, final OnKeyboardVisibiltyListener listener) {
        final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    // At the start the view previous height variable initialized with 0
                    private int mPreviousHeight;

                    // Per-registration keyboard-hidden height and visibility state
                    private int originalHeight;
                    private boolean mIsKeyboardVisible;

                    @Override
                    public void onGlobalLayout() {
                        // Get current view height
                        int newHeight = rootView.getHeight();

                        // Remember the first non-zero height as the keyboard-hidden height
                        if(newHeight != 0 && originalHeight == 0)originalHeight = newHeight;

                        if (mPreviousHeight != 0) {
                            if (newHeight == originalHeight) {
                                if (mIsKeyboardVisible) {
                                    mIsKeyboardVisible = false;
                                    if(listener != null)
                                        listener.onVisibilityChange(false);
                                }
                            } else if (mPreviousHeight > newHeight) {
                                // Keyboard in visible state
                                // view height decreased
                                InputMethodManager im = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                // With no editor accepting input, a shrink leaves the state
                                // unchanged, e.g. 1800 to 1000 reports true only when a text field
                                // is active.
                                if(im.isAcceptingText()){
                                    mIsKeyboardVisible = true;
                                }
                                // Fires true on every further shrink while visible, not just the
                                // first one.
                                if(mIsKeyboardVisible) {
                                    if(listener != null)
                                        listener.onVisibilityChange(true);
                                }
                            }
                        }

                        // Save view previous height
                        mPreviousHeight = newHeight;
                    }
                };

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Get the invisible height of decor view.
     *
     * @param window The window.
     * @return the invisible height of decor view
     */
    public static int getDecorViewInvisibleHeight(final Window window) {
        final View decorView = window.getDecorView();
        final Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        int delta = Math.abs(decorView.getBottom() - outRect.bottom);
        // Example: status bar 72 and nav bar 126 set the limit at 198; a gap of 126 is stored as
        // the baseline and 0 returned, and a later gap of 926 returns 800.
        if (delta <= getNavBarHeight() + getStatusBarHeight()) {
            sDecorViewDelta = delta;
            return 0;
        }
        return delta - sDecorViewDelta;
    }

    /**
     * Receives the keyboard height in pixels from getDecorViewInvisibleHeight, 0 when it is
     * closed.
     */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    public static void registerSoftInputChangedListener(final Activity activity, OnSoftInputChangedListener listener) {
        final Window window = activity.getWindow();
        registerSoftInputChangedListener(window, listener);
    }

    public static void registerSoftInputChangedListener(Window window, final OnSoftInputChangedListener listener) {
        final int flags = window.getAttributes().flags;
        // FLAG_LAYOUT_NO_LIMITS is cleared before the first measurement so the window is laid out
        // within the screen bounds when the gap is read.
        if ((flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        final FrameLayout contentView = window.findViewById(android.R.id.content);
        // A one-element array lets the anonymous listener update the last height it reported.
        final int[] decorViewInvisibleHeightPre = {getDecorViewInvisibleHeight(window)};
        final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getDecorViewInvisibleHeight(window);
                // Only a change in the measured height reaches the listener, so layout passes with
                // the keyboard unchanged stay silent.
                if (decorViewInvisibleHeightPre[0] != height) {
                    listener.onSoftInputChanged(height);
                    decorViewInvisibleHeightPre[0] = height;
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        // Keeps a reference to the listener on the content view under the tag key so it can be
        // looked up later.
        contentView.setTag(TAG_ON_GLOBAL_LAYOUT_LISTENER, onGlobalLayoutListener);
    }

    /**
     * Return the navigation bar's height.
     *
     * @return the navigation bar's height
     */
    public static int getNavBarHeight() {
        Resources res = Resources.getSystem();
        // Looks the dimension up by name in the platform's system resources; 0 is returned when it
        // isn't defined.
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId != 0) {
            return res.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    /**
     * Return the status bar's height.
     *
     * @return the status bar's height
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // Same name-based lookup as the navigation bar, for the status bar height in system
        // resources.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }
}
