/*
 * start adds a layout listener to the activity's content view, and each layout works out the
 * keyboard height from the window's visible frame. Only a change is reported, so repeated layouts
 * with the same height stay silent. close removes the listener and drops the observer, and start
 * may be called again afterwards.
 */
package com.bradenex.base.viper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard's height: start() listens to the layout of the activity's content and
 * tells the observer how much of the screen the window's visible frame leaves out below it.
 */
public class KeyboardHeightProvider {

    public interface KeyboardHeightObserver {
        void onKeyboardHeightChanged(int height, int orientation);
    }

    private final Activity mActivity;
    private KeyboardHeightObserver mObserver;
    private View mContentView;
    /**
     * -1 is no real height, so the first layout is always reported, even a height of 0.
     */
    private int mLastHeight = -1;
    /**
     * Kept in a field so close removes the same listener instance that start added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = this::handleLayout;

    public KeyboardHeightProvider(Activity activity) {
        this.mActivity = activity;
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.mObserver = observer;
    }

    public void start() {
        // A second start while listening is ignored, so the listener is never added twice.
        if (mActivity == null || mContentView != null) return;
        mContentView = mActivity.findViewById(android.R.id.content);
        if (mContentView != null) mContentView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    public void close() {
        if (mContentView != null) mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        mContentView = null;
        mObserver = null;
    }

    private void handleLayout() {
        if (mContentView == null) return;
        Rect frame = new Rect();
        mContentView.getWindowVisibleDisplayFrame(frame);
        int screenHeight = mContentView.getRootView().getHeight();
        // E.g. root height 2000 and frame bottom 1200 give 800; a frame reaching past the root
        // clamps to 0.
        int height = Math.max(0, screenHeight - frame.bottom);
        if (height == mLastHeight) return;
        mLastHeight = height;
        if (mObserver != null) {
            // Orientation is read from the current configuration at each report.
            mObserver.onKeyboardHeightChanged(height, mActivity.getResources().getConfiguration().orientation);
        }
    }
}
