/*
 * Offers link and digit-run extraction over plain text plus a quick test for an http or https
 * link; the protocol constants feed isLinkURL.
 */
package com.bradenex.gbusiness.utils;

import android.util.Patterns;

import com.bradenex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtils {
    public static final String HTTP_PROTOCOL = "http://";
    public static final String HTTPS_PROTOCOL = "https://";
    public static final String IGHTK = "https://img.example";
    public static String[] extractLinks(String text) {
        List<String> links = new ArrayList<>();
        Matcher m = Patterns.WEB_URL.matcher(text);
        while (m.find()) {
            String url = m.group();
            // Unlike MessageUtils.extractLinks, empty matches are dropped here, while scheme-less
            // hits from WEB_URL are still kept.
            if(!StringUtils.isEmpty(url)){
                links.add(url);
            }
        }
        return links.toArray(new String[0]);
    }
    public static boolean isLinkURL(String text){
        if(StringUtils.isEmpty(text)) return false;
        // The protocol may appear anywhere, so text that merely contains a URL after other words
        // still returns true.
        return text.contains(HTTP_PROTOCOL) || text.contains(HTTPS_PROTOCOL);
    }
    public static String[] extractNumbers(String text) {
        List<String> numbers = new ArrayList<>();
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(text);
        while (m.find()) {
            String number = m.group();
            numbers.add(number);
        }
        return numbers.toArray(new String[0]);
    }
}
