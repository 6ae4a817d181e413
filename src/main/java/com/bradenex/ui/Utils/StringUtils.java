package com.bradenex.ui.Utils;

public class StringUtils {
    /** Null or of length 0. */
    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }
}
