/*
 * Click listener base that passes a click on to onSingleClick only when the shared debounce check
 * in isEnableClick accepts it. The last-click time is static, so one accepted tap on any view
 * using this class blocks taps on every other such view for 600 ms.
 */
package com.bradenex.common.gui.event;

import android.os.SystemClock;
import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {
    private static long mLastClickTime = 0;

    public abstract void onSingleClick(View view);

    @Override
    public final void onClick(View v) {
        if (!isEnableClick()) {
            return;
        }
        onSingleClick(v);
    }

    // Shared across all listeners: rejects clicks within 600 ms of the last accepted one.
    public static boolean isEnableClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 600L) {
            return false;
        }
        // The time is recorded only for accepted clicks. With an accepted click at 0 ms, a tap at
        // 500 ms is dropped without moving the mark, so a tap at 1000 ms is accepted.
        mLastClickTime = SystemClock.elapsedRealtime();
        return true;
    }
}
