/*
 * Repeats a callback every delayInterval milliseconds, starting at construction, with the first
 * run one interval later. The Handler binds to the Looper of the thread that calls start, so it
 * must be built on a Looper thread, and the callback runs there.
 */
package com.example.gchat.utils;

import android.os.Handler;

public class EasyTimer {

    private Handler handler;
    private Runnable runnable;

    private CallBack callBack;
    private long delayInterval;

    private boolean stopped;

    public EasyTimer(long delayInterval, CallBack callBack) {
        this.delayInterval = delayInterval;
        this.callBack = callBack;
        start();
    }

    public void stop() {
        stopped = true;
        handler.removeCallbacksAndMessages(null);
    }

    public void restart() {
        stop();
        start();
    }

    private void start() {
        stopped = false;
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The flag stops a run that was already queued. The next run is posted after
                // execute finishes, so the gap is the interval plus the callback's own run time.
                if (!stopped) {
                    callBack.execute();
                    handler.postDelayed(runnable, delayInterval);
                }

            }
        };

        handler.postDelayed(runnable, delayInterval);
    }

    public interface CallBack {
        void execute();
    }

}
