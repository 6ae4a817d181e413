package com.bradenex.utils;

import android.util.Log;

/**
 * Log lines under the app's tag or the one given. A null message is written as "null", since Log
 * refuses a null message.
 */
public final class LogUtils {
    private static final String TAG = "GHTK";

    private LogUtils() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
