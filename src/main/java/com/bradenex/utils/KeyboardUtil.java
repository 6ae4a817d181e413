package com.bradenex.utils;

import android.app.Activity;

/**
 * Hides the soft keyboard (the work is KeyboardUtils').
 */
public class KeyboardUtil {

    public static void hideKeyboard(Activity activity) {
        KeyboardUtils.hideKeyboard(activity);
    }
}
