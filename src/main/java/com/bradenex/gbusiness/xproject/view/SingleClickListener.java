/*
 * Throttles clicks: onClick passes a tap to onSingleClick only if at least 600 ms have passed
 * since the last accepted click. The timestamp is static, so all instances and direct callers of
 * isEnableClick share one window, and a tap on one view can block another.
 */
package com.bradenex.gbusiness.xproject.view;

import android.os.SystemClock;
import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {

    public abstract void onSingleClick(View view);

    private static long mLastClickTime = 0;

    @Override
    public final void onClick(View v) {
        if (!isEnableClick()) {
            return;
        }
        onSingleClick(v);
    }

    /**
     * Also records the time when it returns true. Example: a click accepted at 1000 ms blocks one
     * at 1400 ms without moving the window, and one at 1600 ms is accepted.
     */
    public static boolean isEnableClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 600) {
            return false;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return true;
    }
}
