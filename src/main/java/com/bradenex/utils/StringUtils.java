package com.bradenex.utils;

public class StringUtils {

    /**
     * True for null and for a text of length 0. Blank text such as " " is not empty.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
