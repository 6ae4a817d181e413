package com.bradenex.model.utils;

/**
 * Masks text that the receiver of a shared order must not read in full.
 */
public class iGHTKTextUtils {

    /**
     * Keeps the first {@code start} and the last {@code end} characters and hides the rest:
     * hideMiddleText("12 Nguyen Trai", 4, 4) gives "12 N***Trai". Null gives ""; text too short to
     * hide anything comes back as given.
     */
    public static String hideMiddleText(String text, int start, int end) {
        if (text == null) {
            return "";
        }
        if (text.length() <= start + end) {
            return text;
        }
        return text.substring(0, start) + "***" + text.substring(text.length() - end);
    }
}
