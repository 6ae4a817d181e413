/*
 * Forwards a click to onSingleClick only when 600 ms have passed since the last accepted click.
 */
package com.bradenex.internal.utils.callbacks;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {

    /**
     * Shared by all listeners; after an accepted click at 1000 ms, any click before 1600 ms is
     * dropped and leaves this value unchanged.
     */
    private static long mLastClickTime;

    @Override
    public void onClick(View v) {
        if (!isEnableClick()) {
            return;
        }
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);

    public static boolean isEnableClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 600) {
            return false;
        } else {
            mLastClickTime = SystemClock.elapsedRealtime();
            return true;
        }
    }
}
