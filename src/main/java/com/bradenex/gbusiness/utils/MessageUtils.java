/*
 * Pulls pieces out of free message text: web links, digit runs, candidate ids and phone numbers.
 * Each extractor scans the whole string with a regex Matcher and collects every find() match in
 * order. getListAliasId builds on extractNumbers, and getListPhone passes each candidate to
 * PhoneUtils.isValidPhoneNumber, so only strings that fully match PhoneUtils.PATTERN_PHONE are
 * returned.
 */
package com.bradenex.gbusiness.utils;

import android.util.Patterns;

import com.bradenex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageUtils {
    public static String[] extractLinks(String text) {
        List<String> links = new ArrayList<>();
        // Android's WEB_URL pattern also matches bare host names without a scheme, so the result
        // can hold those as well as full URLs.
        Matcher m = Patterns.WEB_URL.matcher(text);
        while (m.find()) {
            String url = m.group();
            links.add(url);
        }
        return links.toArray(new String[0]);
    }
    public static String[] extractNumbers(String text) {
        List<String> numbers = new ArrayList<>();
        // \d+ takes each maximal digit run, so "a12b345" gives ["12", "345"]; spaces or dashes
        // inside a number split it into several runs.
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(text);
        while (m.find()) {
            String number = m.group();
            numbers.add(number);
        }
        return numbers.toArray(new String[0]);
    }
    public static boolean isDigitsOnly(CharSequence str) {
        final int len = str.length();
        // Steps by code point so a surrogate pair is tested as one character; Character.isDigit
        // accepts any Unicode decimal digit, and an empty sequence skips the loop and returns
        // true.
        for (int cp, i = 0; i < len; i += Character.charCount(cp)) {
            cp = Character.codePointAt(str, i);
            if (!Character.isDigit(cp)) {
                return false;
            }
        }
        return true;
    }
    public static List<String> getListAliasId(String content){
        List<String> listAliasId = new ArrayList<>();
        String[] numbers = extractNumbers(content);
        if(numbers.length > 0){
            for (int i = 0; i < numbers.length; i++){
                // alias ids are numbers of 9 or 10 digits
                if(numbers[i].length() > 8 && numbers[i].length() < 11){
                    // The contains check drops duplicates and keeps first-seen order; a longer run
                    // is dropped whole rather than cut, e.g. "123456789 12345678901 123456789"
                    // yields only ["123456789"].
                    if(!listAliasId.contains(numbers[i])){
                        listAliasId.add(numbers[i]);
                    }
                }
            }
        }
        return listAliasId;
    }
    public static List<String> getListURL(String content){
        List<String> listURL = new ArrayList<>();
        Matcher m = Patterns.WEB_URL.matcher(content);
        while (m.find()) {
            String url = m.group();
            if(!StringUtils.isEmpty(url)){
                if(url.contains("http://") || url.contains("https://")){
                    listURL.add(url);
                }
            }

        }
        return listURL;
    }
    public static List<String> getListPhone(String content){
        List<String> listPhone = new ArrayList<>();
        // Optional + with digits, optional parenthesised digit groups, then at least three digits;
        // a match that keeps a leading + or parentheses never passes isValidPhoneNumber below,
        // since PATTERN_PHONE admits digits only.
        Pattern p = Pattern.compile("(\\+[0-9]*)?(\\([0-9]+\\)*)?([0-9][0-9]+[0-9])");
        Matcher m = p.matcher(content);
        while (m.find()) {
            String phone = m.group();
            if(!StringUtils.isEmpty(phone)){
                boolean isAdd = true;
                // Duplicates are skipped before validation, so each valid number appears once, in
                // the order first found.
                for(String item : listPhone){
                    if(item.equals(phone)){
                        isAdd = false;
                        break;
                    }
                }
                if(isAdd){
                    if(PhoneUtils.isValidPhoneNumber(phone))
                        listPhone.add(phone);
                }

            }

        }
        return listPhone;
    }
}
