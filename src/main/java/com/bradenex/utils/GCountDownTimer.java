package com.bradenex.utils;

import android.os.CountDownTimer;

/**
 * One app-wide count-down (e.g. the delay before a message is marked seen).
 */
public class GCountDownTimer {

    public interface OnCountDownListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private static CountDownTimer countDownTimer;

    /**
     * Counts totalSeconds down, ticking every intervalSeconds. restart: a running count-down is
     * cancelled and this one starts; otherwise a running one is left to finish and this call does
     * nothing.
     */
    public static synchronized void startTimerToReload(boolean restart, int totalSeconds, int intervalSeconds, final OnCountDownListener listener) {
        if (countDownTimer != null) {
            if (!restart) return;
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(totalSeconds * 1000L, intervalSeconds * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                synchronized (GCountDownTimer.class) {
                    countDownTimer = null;
                }
                listener.onFinish();
            }
        }.start();
    }

    public static synchronized void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
