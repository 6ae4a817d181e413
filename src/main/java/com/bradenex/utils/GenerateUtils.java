/*
 * Static helpers for views and strings. isPositionOnTop compares a view's window position with a
 * screen height stored elsewhere. combinations and combinations2 build every pick of one value per
 * key, either as maps or as labels, and they share the same backtracking walk over a list iterator
 * of keys. The remaining methods cut an address down to its last two comma parts, build initials
 * without Vietnamese accents with the help of convert, and test a string against a character
 * class.
 */
package com.bradenex.utils;

import android.view.View;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class GenerateUtils {

    /**
     * Must be set before isPositionOnTop is used; at its default of 0 that method is true only for
     * negative offsets.
     */
    public static int sHeightScreem;

    public static boolean isPositionOnTop(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int offsetY = location[1];

        // Example: with sHeightScreem 1920 and a view top at y 800, 960 > 800, so the view counts
        // as being in the upper half.
        if (sHeightScreem / 2 > offsetY) {
            return true;
        }
        return false;
    }

    /**
     * Cartesian product: {a:[1,2], b:[x]} adds two maps, {a=1,b=x} and {a=2,b=x}. An empty input
     * map adds one empty map, and a key with an empty list adds none.
     */
    public static <K, V> void combinations(Map<K, List<V>> toPermute, List<Map<K, V>> result) {
        recurse(toPermute, new LinkedList<K>(toPermute.keySet()).listIterator(), new HashMap<K, V>(), result);
    }

    private static <K, V> void recurse(Map<K, List<V>> toPermute, ListIterator<K> keyIter, Map<K, V> soFar, List<Map<K, V>> result) {
        if (!keyIter.hasNext()) {
            // soFar is changed again as the recursion unwinds, so each finished combination must
            // be copied before it is stored.
            Map<K, V> newDup = new HashMap<>();
            for (K o : soFar.keySet()) {
                newDup.put(o, soFar.get(o));
            }
            result.add(newDup);
        } else {
            K key = keyIter.next();

            for (V v : toPermute.get(key)) {
                soFar.put(key, v);
                recurse(toPermute, keyIter, soFar, result);
                soFar.remove(key);
            }
            // Steps the shared iterator back onto this key, so the caller's loop can call next
            // again for its following value and land on the same key.
            keyIter.previous();
        }
    }

    /**
     * Same walk as combinations, but each result is a label such as "( Color )Red - ( Size )S".
     * The key order inside a label follows the iteration order of soFar's HashMap, not the input
     * map.
     */
    public static <K, V> void combinations2(Map<K, List<V>> toPermute, List<String> result) {
        recurse2(toPermute, new LinkedList<K>(toPermute.keySet()).listIterator(), new HashMap<K, V>(), result);
    }

    private static <K, V> void recurse2(Map<K, List<V>> toPermute, ListIterator<K> keyIter, Map<K, V> soFar, List<String> result) {
        if (!keyIter.hasNext()) {
            Map<K, V> newDup = new HashMap<>();
            StringBuilder name = new StringBuilder();
            int index = 0;
            for (K o : soFar.keySet()) {
                newDup.put(o, soFar.get(o));
                index++;
                if (index == 1) {
                    name.append("( ");
                    name.append(o);
                    name.append(" )");
                    name.append(soFar.get(o));
                } else {
                    name.append(" - ( ");
                    name.append(o);
                    name.append(" )");
                    name.append(soFar.get(o));
                }
            }
            result.add(name.toString());
        } else {
            K key = keyIter.next();

            for (V v : toPermute.get(key)) {
                soFar.put(key, v);
                recurse2(toPermute, keyIter, soFar, result);
                soFar.remove(key);
            }
            keyIter.previous();
        }
    }

    /**
     * Keeps the last two comma-separated parts, with their spaces. Example: "12 A, District C,
     * City D" gives " District C,  City D"; text without a comma comes back whole.
     */
    public static String genProvinDistric(String address) {
        if (StringUtils.isEmpty(address))
            return "";
        String[] arrays = address.split(",");
        int i = arrays.length - 1;
        int count = 0;
        String proviceDistic = "";
        while (i >= 0 && count < 2) {
            if (StringUtils.isEmpty(proviceDistic)) {
                proviceDistic = arrays[i];
            } else {
                proviceDistic = arrays[i] + ", " + proviceDistic;
            }
            i--;
            count++;
        }
        return proviceDistic;
    }

    /**
     * First letter of the first and last words, upper-cased and stripped of accents. Example: "
     * an binh shop " gives "AS". Trimming first makes sure the last piece is never empty.
     */
    public static String genFistName(String shopName) {

        if (StringUtils.isEmpty(shopName))
            return "";
        shopName = shopName.trim();
        String[] arrays = shopName.split(" ");
        String initials = "";
        if (arrays.length > 1) {
            if (!StringUtils.isEmpty(arrays[0])) {
                initials = arrays[0].substring(0, 1) + arrays[(arrays.length - 1)].substring(0, 1);
            }
        } else if (arrays.length > 0 && !StringUtils.isEmpty(arrays[0])) {
            initials = arrays[0].substring(0, 1);
        }
        if (!initials.isEmpty()) {
            initials = initials.toUpperCase();
            initials = convert(initials);
        }
        return initials;
    }

    /**
     * One letter per non-empty word, with no upper-casing. Example: "áo  thun" gives "at", with
     * the empty piece between the two spaces skipped.
     */
    public static String getFistNameProduct(String shopName) {

        if (StringUtils.isEmpty(shopName))
            return "";
        shopName = shopName.trim();
        String[] arrays = shopName.split(" ");
        String initials = "";
        if (arrays.length > 1) {
            for (int i = 0; i < arrays.length; i++) {
                if (!StringUtils.isEmpty(arrays[i])) {
                    initials += arrays[i].substring(0, 1);
                }
            }
        } else if (arrays.length > 0 && !StringUtils.isEmpty(arrays[0])) {
            initials = arrays[0].substring(0, 1);
        }
        if (!initials.isEmpty()) {
            initials = convert(initials);
        }
        return initials;
    }

    /**
     * Replaces each accented Vietnamese vowel and đ/Đ with its plain Latin letter and keeps the
     * case; every other character is left as it is.
     */
    public static String convert(String str) {
        str = str.replaceAll("à|á|ạ|ả|ã|â|ầ|ấ|ậ|ẩ|ẫ|ă|ằ|ắ|ặ|ẳ|ẵ", "a");
        str = str.replaceAll("è|é|ẹ|ẻ|ẽ|ê|ề|ế|ệ|ể|ễ", "e");
        str = str.replaceAll("ì|í|ị|ỉ|ĩ", "i");
        str = str.replaceAll("ò|ó|ọ|ỏ|õ|ô|ồ|ố|ộ|ổ|ỗ|ơ|ờ|ớ|ợ|ở|ỡ", "o");
        str = str.replaceAll("ù|ú|ụ|ủ|ũ|ư|ừ|ứ|ự|ử|ữ", "u");
        str = str.replaceAll("ỳ|ý|ỵ|ỷ|ỹ", "y");
        str = str.replaceAll("đ", "d");
        str = str.replaceAll("À|Á|Ạ|Ả|Ã|Â|Ầ|Ấ|Ậ|Ẩ|Ẫ|Ă|Ằ|Ắ|Ặ|Ẳ|Ẵ", "A");
        str = str.replaceAll("È|É|Ẹ|Ẻ|Ẽ|Ê|Ề|Ế|Ệ|Ể|Ễ", "E");
        str = str.replaceAll("Ì|Í|Ị|Ỉ|Ĩ", "I");
        str = str.replaceAll("Ò|Ó|Ọ|Ỏ|Õ|Ô|Ồ|Ố|Ộ|Ổ|Ỗ|Ơ|Ờ|Ớ|Ợ|Ở|Ỡ", "O");
        str = str.replaceAll("Ù|Ú|Ụ|Ủ|Ũ|Ư|Ừ|Ứ|Ự|Ử|Ữ", "U");
        str = str.replaceAll("Ỳ|Ý|Ỵ|Ỷ|Ỹ", "Y");
        str = str.replaceAll("Đ", "D");
        return str;
    }

    public static boolean isNumbersOrLetters(String input) {
        // Inside the brackets the pipe is a literal, so "a|b" passes as well; an empty string
        // fails because of the +.
        if (input.matches("^[a-zA-Z0-9|_]+$")) {
            return true;
        }
        return false;
    }
}
