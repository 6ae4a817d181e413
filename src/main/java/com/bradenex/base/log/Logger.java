package com.bradenex.base.log;

import android.util.Log;

import com.bradenex.logger.LogUtils;

/**
 * Log lines of the base screens and the services built on them; untagged lines go through the
 * app's LogUtils (one tag, a null message written as "null").
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String message) {
        LogUtils.d(message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String message) {
        LogUtils.e(message);
    }

    public static void w(String message) {
        Log.w("GHTK", String.valueOf(message));
    }
}
