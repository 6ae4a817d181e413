/*
 * Runs an action at most once per time window: a call runs the action only if the shared flag is
 * set. Every call then clears the flag and posts a main-looper task that sets it again after
 * `delayMls`. The flag is static, so all instances share one window.
 */
package com.bradenex.product.utils;

import android.os.Handler;
import android.os.Looper;

public class HandleSingleAction {

    /**
     * Static, so a tap handled through one instance also blocks actions posted through any other
     * instance until a re-enable task runs.
     */
    static boolean enableClick = true;
    Handler mHandler = new Handler(Looper.getMainLooper());

    public HandleSingleAction() {
    }

    public void post(TaskAction taskAction, int delayMls) {
        if (enableClick) {
            taskAction.run();
        }
        enableClick = false;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                enableClick = true;
            }
        }, delayMls);
    }

    public interface TaskAction {
        void run();
    }
}
