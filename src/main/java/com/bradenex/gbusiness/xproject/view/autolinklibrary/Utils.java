package com.bradenex.gbusiness.xproject.view.autolinklibrary;

import android.util.Patterns;

/**
 * The pattern that finds each kind of link; MODE_CUSTOM uses the given regex and falls back to the
 * URL pattern without one.
 */
public class Utils {

    private static final String HASHTAG_PATTERN = "(?:^|\\s|$)#[\\p{L}0-9_]*";
    private static final String MENTION_PATTERN = "(?:^|\\s|$|[.])@[\\p{L}0-9_]*";

    public static String getRegexByAutoLinkMode(AutoLinkMode anAutoLinkMode, String customRegex) {
        switch (anAutoLinkMode) {
            case MODE_HASHTAG:
                return HASHTAG_PATTERN;
            case MODE_MENTION:
                return MENTION_PATTERN;
            case MODE_PHONE:
                return Patterns.PHONE.pattern();
            case MODE_EMAIL:
                return Patterns.EMAIL_ADDRESS.pattern();
            case MODE_CUSTOM:
                if (customRegex != null && !customRegex.isEmpty()) {
                    return customRegex;
                }
                return Patterns.WEB_URL.pattern();
            case MODE_URL:
            default:
                return Patterns.WEB_URL.pattern();
        }
    }
}
