/*
 * Static helpers for views and text: a test of whether a view sits in the upper half of the
 * screen, two builders of the cartesian product of per-key option lists, initials drawn from
 * names, and removal of Vietnamese diacritics. The two product builders share one recursion: a
 * list iterator walks the keys, one working map holds the current pick, and each finished pick is
 * copied out before the working map changes again. Both initials helpers pass their result through
 * convert, so accented first letters come back as plain letters.
 */
package com.bradenex.orderprocess.common;

import android.view.View;

import com.bradenex.utils.StringUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class GenerateUtils {

    /**
     * Screen height in pixels that callers assign before using isPositionOnTop; while it stays 0,
     * the test is true only for a view whose top lies above the window (negative y).
     */
    public static int sHeightScreem = 0;

    public static boolean isPositionOnTop(View view){
        int[] location = new int[2];
        // location[1] is the view's top edge in window coordinates, so with a height of 1200 a
        // view whose top is at y=500 counts as on top.
        view.getLocationInWindow(location);
        return sHeightScreem/2>location[1];
    }

    /**
     * Fills resultList with one map per combination, taking one value from each key's list:
     * {size:[S,M], color:[red]} yields {size=S,color=red} and {size=M,color=red}. An empty map
     * yields one empty map, and any key with an empty list yields none.
     */
    public static <K,V> void combinations(Map<K,List<V>> map, List<Map<K,V>> resultList) {
        recurse(map, new LinkedList<K>(map.keySet()).listIterator(), new HashMap<K, V>(), resultList);
    }

    private static <K,V> void recurse(Map<K,List<V>> map, ListIterator<K> it, Map<K,V> combination, List<Map<K,V>> resultList) {
        if (!it.hasNext()) {
            // The working map is changed after this returns, so the finished pick is copied into a
            // new map before it is stored.
            Map<K, V> newOne = new HashMap<K,V>();
            for(K key : combination.keySet()) {
                newOne.put(key, combination.get(key));
            }
            resultList.add(newOne);
        } else {
            K key = it.next();
            for (V value : map.get(key)) {
                combination.put(key, value);
                recurse(map, it, combination, resultList);
                combination.remove(key);
            }
            // Steps the shared iterator back over this key, so the caller's loop sees the same
            // remaining keys again on its next value.
            it.previous();
        }
    }


    /**
     * Same product as combinations, but each pick is stored as text such as "( size )S - ( color
     * )red"; key order inside a string follows the working HashMap's iteration order.
     */
    public static <K,V> void combinations2(Map<K,List<V>> map, List<String> resultList) {
        recurse2(map, new LinkedList<K>(map.keySet()).listIterator(), new HashMap<K, V>(), resultList);
    }

    private static <K,V> void recurse2(Map<K,List<V>> map, ListIterator<K> it, Map<K,V> combination, List<String> resultList) {
        if (!it.hasNext()) {
            Map<K, V> newOne = new HashMap<K,V>();
            int count =0;
            StringBuilder stringBuilder = new StringBuilder();
            for(K key : combination.keySet()) {
                newOne.put(key, combination.get(key));
                count++;
                if(count==1){
                    stringBuilder.append("( ").append(key).append(" )").append(combination.get(key));
                }else{
                    stringBuilder.append(" - ").append("( ").append(key).append(" )").append(combination.get(key));
                }
            }
            resultList.add(stringBuilder.toString());
        } else {
            K key = it.next();
            for (V value : map.get(key)) {
                combination.put(key, value);
                recurse2(map, it, combination, resultList);
                combination.remove(key);
            }
            it.previous();
        }
    }

    /**
     * Takes the initials of the first and last space-separated words, upper-cased and then
     * stripped of diacritics: "đức minh anh" gives "ĐA" and then "DA". A single word gives one
     * letter, and empty input gives "". Upper-casing comes first so that the capital replacement
     * table applies.
     */
    public static String genFistName(String text) {
        String firstName = "";
        if (StringUtils.isEmpty(text)) {
            return firstName;
        }
        text = text.trim();
        String[] arrText = text.split(" ");

        if (arrText.length > 1) {
            if (!StringUtils.isEmpty(arrText[0]))
                firstName = arrText[0].substring(0, 1) + arrText[arrText.length - 1].substring(0, 1);

        } else if (arrText.length>0 && !StringUtils.isEmpty(arrText[0])) {
            firstName = arrText[0].substring(0, 1);
        }

        return firstName.isEmpty() ? "":convert(firstName.toUpperCase());
    }

    /**
     * Lay chu cai dau cua tat ca cac tu
     */
    public static String getFistNameProduct(String text) {
        // Takes the first letter of every word, skipping the empty tokens left by repeated spaces,
        // keeps the original case and then strips diacritics: "Áo  thun" gives "Át" and then "At".
        String firstName = "";
        if (StringUtils.isEmpty(text)) {
            return firstName;
        }
        text = text.trim();
        String[] arrText = text.split(" ");

        if (arrText.length > 1) {
            for(int i=0;i<arrText.length;i++){
                if (!StringUtils.isEmpty(arrText[i]))
                    firstName += arrText[i].substring(0, 1);
            }
        } else if (arrText.length>0 && !StringUtils.isEmpty(arrText[0])) {
            firstName = arrText[0].substring(0, 1);
        }
        return firstName.isEmpty()? "" : convert(firstName);
    }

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

    /**
     * The character class admits ASCII letters, digits, '_' and '|', and the + needs at least one
     * of them, so an empty string returns false.
     */
    public static boolean isNumbersOrLetters(String s) {
        if (s.matches("^[a-zA-Z0-9|_]+$")) {
            return true;
        } else {
            return false;
        }
    }

}
