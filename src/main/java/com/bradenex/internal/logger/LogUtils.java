package com.bradenex.internal.logger;

import android.util.Log;

/**
 * The app's log lines, all under one tag. A null message (e.getMessage() of many exceptions) is
 * written as "null", since Log refuses a null message.
 */
public final class LogUtils {
    private static final String TAG = "GHTK";

    private LogUtils() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
