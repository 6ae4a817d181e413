package com.bradenex.internal.utils;

import android.content.Context;

/**
 * Whether a context can still show UI (the work is com.bradenex.utils.ContextUtils').
 */
public class ContextUtils {

    /** false for null, or for an activity that is finishing or destroyed. */
    public static boolean isValidContext(Context context) {
        return com.bradenex.utils.ContextUtils.isValidContext(context);
    }
}
