package com.bradenex.logger;

/**
 * The same log lines as com.bradenex.internal.logger.LogUtils, under the name that some callers
 * import.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void d(String message) {
        com.bradenex.internal.logger.LogUtils.d(message);
    }

    public static void i(String message) {
        com.bradenex.internal.logger.LogUtils.i(message);
    }

    public static void e(String message) {
        com.bradenex.internal.logger.LogUtils.e(message);
    }
}
