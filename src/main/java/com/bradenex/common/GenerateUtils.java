package com.bradenex.common;

import android.view.View;

import com.bradenex.internal.utils.StringUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Static helpers for view position checks, key/value combinations, initials, stripping Vietnamese
 * diacritics and a character check.
 */
public class GenerateUtils {

    /**
     * Stays 0 until assigned elsewhere; while it is 0, isPositionOnTop is true only for a view
     * whose top is above the window's top edge.
     */
    public static int sHeightScreem;

    /**
     * Compares the view's top edge in window coordinates with half of sHeightScreem. With 1920, a
     * view at y = 900 is on top and one at y = 960 is not.
     */
    public static boolean isPositionOnTop(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return GenerateUtils.sHeightScreem / 2 > location[1];
    }

    /**
     * Computes every combination of keys and values in the given lists, and
     * places the results in combos.
     *
     * @param optionsByKey the mapping between keys and the possible values
     * associated with each key.
     * @param combos the list which the generated combos should be placed in.
     */
    public static <K, V> void combinations(Map<K, List<V>> optionsByKey, List<Map<K, V>> combos) {
        // The key order is snapshotted into a LinkedList, so the walk follows keySet order. The
        // result count is the product of the list sizes: {a:[1,2], b:[x,y,z]} gives 6 maps. One
        // empty value list gives no combos, an empty map gives one empty map, and a key mapped to
        // null throws NullPointerException.
        recurse(optionsByKey, new LinkedList<>(optionsByKey.keySet()).listIterator(), new HashMap<K, V>(), combos);


    }

    /**
     * Recursive helper for the combinations operation. This method uses a
     * ListIterator for the list of keys, which is a little more efficient,
     * since this runs in linear time and doesn't have to search the list each
     * time.
     *
     * @param current represents the current combination being constructed
     * during the recursive walk.
     */
    private static <K, V> void recurse(Map<K, List<V>> optionsByKey, ListIterator<K> it,
            Map<K, V> current, List<Map<K, V>> combos) {

        // base case: nothing left to process, so we've reached a leaf in the path
        if (!it.hasNext()) {
            // Copy the current map into a new one for the combos list,
            // otherwise the backtracking will undo your changes
            Map<K, V> deepCopy = new HashMap<>();
            for (K k:current.keySet()) {
                deepCopy.put(k, current.get(k));
            }
            // Leaves arrive depth-first, so the first key's value changes slowest: a=1,b=x;
            // a=1,b=y; ... a=2,b=z.
            combos.add(deepCopy);

        } else {
            // K key = whatever the next key in our iterator is
            K key = it.next();
            // for each possible value in the list of values for this key...
            for (V value : optionsByKey.get(key)) {
                // set the current value for the current key
                current.put(key, value);
                // then solve the problem for one less key
                recurse(optionsByKey, it, current, combos);
                // then clear our setting so we don't accidentally reuse
                current.remove(key);
            }
            // put the iterator back before we leave the method
            it.previous();
        }
    }


    /**
     * Computes every combination of keys and values in the given lists, and
     * places a text form of each result in combos.
     *
     * @param optionsByKey the mapping between keys and the possible values
     * associated with each key.
     * @param combos the list which the generated combos should be placed in.
     */
    public static <K, V> void combinations2(Map<K, List<V>> optionsByKey, List<String> combos) {
        // Same walk as combinations, but each leaf becomes a string. For instance Color=Red,
        // Size=M gives "( Color )Red - ( Size )M".
        recurse2(optionsByKey, new LinkedList<>(optionsByKey.keySet()).listIterator(), new HashMap<K, V>(), combos);


    }

    /**
     * Recursive helper for the combinations2 operation. This method uses a
     * ListIterator for the list of keys, which is a little more efficient,
     * since this runs in linear time and doesn't have to search the list each
     * time.
     *
     * @param current represents the current combination being constructed
     * during the recursive walk.
     */
    private static <K, V> void recurse2(Map<K, List<V>> optionsByKey, ListIterator<K> it,
            Map<K, V> current, List<String> combos) {

        // base case: nothing left to process, so we've reached a leaf in the path
        if (!it.hasNext()) {
            Map<K, V> deepCopy = new HashMap<>();
            StringBuilder value = new StringBuilder();
            int i = 0;
            // Pieces follow the HashMap iteration order of current, which need not match the key
            // order of optionsByKey.
            for (K k : current.keySet()) {
                deepCopy.put(k, current.get(k));

                i++;

                // Only the first pair is written without the " - " separator.
                if (i == 1) {
                    value.append("( " + k + " )" + current.get(k));
                } else  {
                    value.append(" - ( " + k + " )" + current.get(k));
                }
            }
            combos.add(value.toString());

        } else {
            // K key = whatever the next key in our iterator is
            K key = it.next();
            // for each possible value in the list of values for this key...
            for (V value : optionsByKey.get(key)) {
                // set the current value for the current key
                current.put(key, value);
                // then solve the problem for one less key
                recurse2(optionsByKey, it, current, combos);
                // then clear our setting so we don't accidentally reuse
                current.remove(key);
            }
            // put the iterator back before we leave the method
            it.previous();
        }
    }

    /**
     * Method generates a person's initials from a string. This method splits
     * the string by spaces and takes the first character of the first and
     * the last part. So, if the string is "Camera Man", this will return "CM".
     *
     * @param text String to break into initials
     * @return String The string's initials or blank string if parameter is blank
     */
    public static String genFistName(String text) {
        String names = "";
        if (StringUtils.isEmpty(text)) {
            return names;
        }

        // Split the string into words
        String[] parts = text.trim().split(" ");
        String firstName = "";
        if (parts.length > 1) {
            // Takes the first letter of the first and last words, e.g. "nguyen van an" gives "NA".
            // After trim the last part is never empty, and empty middle parts from double spaces
            // are ignored. Whitespace-only text splits to [""] and yields "".
            names = StringUtils.isEmpty(parts[0]) ? "" : parts[0].substring(0, 1) + parts[parts.length - 1].substring(0, 1);
        } else if (parts.length > 0) {
            names = StringUtils.isEmpty(parts[0]) ? "" : parts[0].substring(0, 1);
        }
        if (!names.isEmpty()) {
            // Uppercasing first means convert works on capitals, so "đ" becomes "Đ" and then "D".
            firstName = convert(names.toUpperCase()); // Initials uppercase
        }
        return firstName;
    }

    /**
     * Takes the first letter of every word, keeping its case, and skips empty parts from repeated
     * spaces. For example "Ao thun  nam" gives "Atn". Null, empty or blank text yields "".
     */
    public static String getFistNameProduct(String text) {
        String names = "";
        if (StringUtils.isEmpty(text)) {
            return names;
        }

        // Split the string into words
        String[] parts = text.trim().split(" ");
        String firstName = "";
        if (parts.length > 1) {

            for (int i = 0; i < parts.length; i++) {
                if(!StringUtils.isEmpty(parts[i]) ) names += parts[i].substring(0, 1);
            }

        } else if (parts.length > 0) {
            names = StringUtils.isEmpty(parts[0]) ? "" : parts[0].substring(0, 1);
        }
        if (!names.isEmpty()) {
            firstName = convert(names);
        }
        return firstName;
    }
    /**
     * Replaces Vietnamese vowels with tone or hat marks, and đ/Đ, with their plain ASCII letter,
     * keeping case. All other characters pass through unchanged.
     */
    public static String convert(String str) {
        String name = str;
        name = name.replaceAll("à|á|ạ|ả|ã|â|ầ|ấ|ậ|ẩ|ẫ|ă|ằ|ắ|ặ|ẳ|ẵ", "a");
        name = name.replaceAll("è|é|ẹ|ẻ|ẽ|ê|ề|ế|ệ|ể|ễ", "e");
        name = name.replaceAll("ì|í|ị|ỉ|ĩ", "i");
        name = name.replaceAll("ò|ó|ọ|ỏ|õ|ô|ồ|ố|ộ|ổ|ỗ|ơ|ờ|ớ|ợ|ở|ỡ", "o");
        name = name.replaceAll("ù|ú|ụ|ủ|ũ|ư|ừ|ứ|ự|ử|ữ", "u");
        name = name.replaceAll("ỳ|ý|ỵ|ỷ|ỹ", "y");
        name = name.replaceAll("đ", "d");
        //
        name = name.replaceAll("À|Á|Ạ|Ả|Ã|Â|Ầ|Ấ|Ậ|Ẩ|Ẫ|Ă|Ằ|Ắ|Ặ|Ẳ|Ẵ", "A");
        name = name.replaceAll("È|É|Ẹ|Ẻ|Ẽ|Ê|Ề|Ế|Ệ|Ể|Ễ", "E");
        name = name.replaceAll("Ì|Í|Ị|Ỉ|Ĩ", "I");
        name = name.replaceAll("Ò|Ó|Ọ|Ỏ|Õ|Ô|Ồ|Ố|Ộ|Ổ|Ỗ|Ơ|Ờ|Ớ|Ợ|Ở|Ỡ", "O");
        name = name.replaceAll("Ù|Ú|Ụ|Ủ|Ũ|Ư|Ừ|Ứ|Ự|Ử|Ữ", "U");
        name = name.replaceAll("Ỳ|Ý|Ỵ|Ỷ|Ỹ", "Y");
        name = name.replaceAll("Đ", "D");
        return name;
    }

    public static boolean isNumbersOrLetters(String data) {
        // Inside the brackets '|' is a literal character, so "a|b" matches. The empty string
        // returns false, and null throws NullPointerException.
        if (data.matches("^[a-zA-Z0-9|_]+$")) {
            return true;
        }
        return false;
    }
}
