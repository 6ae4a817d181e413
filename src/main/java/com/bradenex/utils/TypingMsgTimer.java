/*
 * A single app-wide countdown in static fields reports whole seconds left to one listener and
 * signals when time is up. While isRunning is set, startTimer, and startTimerToReload without
 * reload, only swap in the new listener; startTimerToReload with reload cancels and restarts.
 * Callbacks read the static listener each time, so the latest one passed in receives them.
 * stopTimer cancels the timer and drops the listener.
 */
package com.bradenex.utils;

import android.os.CountDownTimer;

public class TypingMsgTimer {

    private  static OnCountDownListener onCountDownListener;

    private static CountDownTimer countDownTimer;
    private static boolean isRunning;
    public static final long START_TIME_IN_MILLIS = 10000;

    public interface OnCountDownListener {
        void onTick(long timeInSeconds);
        void onFinish();
    }

    public synchronized static void startTimerToReload(boolean canReload, long timeInSeconds, long intervalInSeconds, OnCountDownListener _onCountDownListener) {

        if (canReload) {
            stopTimer();
        } else {
            onCountDownListener = _onCountDownListener;
            if (isRunning()) {
                return;
            }
        }

        isRunning = true;

        onCountDownListener = _onCountDownListener;

        // Durations arrive in seconds and are scaled to the milliseconds CountDownTimer takes: 10
        // and 1 give a 10000 ms run ticking every 1000 ms.
        countDownTimer = new CountDownTimer(timeInSeconds * 1000, intervalInSeconds * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if(onCountDownListener != null) {
                    // Integer division truncates, so 9500 ms left is reported as 9.
                    onCountDownListener.onTick(millisUntilFinished / 1000);
                }
            }

            @Override
            public void onFinish() {
                // The flag is cleared on a natural finish too, so the next start call builds a
                // fresh timer.
                isRunning = false;

                if(onCountDownListener != null) {
                    onCountDownListener.onFinish();
                }
            }
        }.start();
    }

    public synchronized static void startTimer(long timeInSeconds, long intervalInSeconds, OnCountDownListener _onCountDownListener) {
        onCountDownListener = _onCountDownListener;

        if (isRunning()) {
            return;
        }

        isRunning = true;

        countDownTimer = new CountDownTimer(timeInSeconds * 1000, intervalInSeconds * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if(onCountDownListener != null) {
                    onCountDownListener.onTick(millisUntilFinished / 1000);
                }
            }

            @Override
            public void onFinish() {
                isRunning = false;

                if(onCountDownListener != null) {
                    onCountDownListener.onFinish();
                }
            }
        }.start();
    }

    public static boolean isRunning() {
        return isRunning;
    }

    public synchronized static void stopTimer() {
        if(countDownTimer != null) {
            countDownTimer.cancel();
            // cancel() does not call onFinish, so clear the flag here
            isRunning = false;
            onCountDownListener = null;
            countDownTimer = null;
        }
    }
}
