/*
 * Strips Vietnamese diacritics from text by replacing each accented vowel, and đ/Đ, with its plain
 * ASCII letter; for example "Đặng" becomes "Dang".
 */
package com.bradenex.model.remote;

public class StringUtils {

    /**
     * Lowercase and uppercase sets are handled in separate passes, each a regex alternation
     * applied with replaceAll. Characters outside the lists are kept, and a null argument throws
     * NullPointerException.
     */
    public static String removeVietNameseCharacter(String fullName) {
        fullName = fullName.replaceAll("à|á|ạ|ả|ã|â|ầ|ấ|ậ|ẩ|ẫ|ă|ằ|ắ|ặ|ẳ|ẵ", "a");
        fullName = fullName.replaceAll("è|é|ẹ|ẻ|ẽ|ê|ề|ế|ệ|ể|ễ", "e");
        fullName = fullName.replaceAll("ì|í|ị|ỉ|ĩ", "i");
        fullName = fullName.replaceAll("ò|ó|ọ|ỏ|õ|ô|ồ|ố|ộ|ổ|ỗ|ơ|ờ|ớ|ợ|ở|ỡ", "o");
        fullName = fullName.replaceAll("ù|ú|ụ|ủ|ũ|ư|ừ|ứ|ự|ử|ữ", "u");
        fullName = fullName.replaceAll("ỳ|ý|ỵ|ỷ|ỹ", "y");
        fullName = fullName.replaceAll("đ", "d");

        fullName = fullName.replaceAll("À|Á|Ạ|Ả|Ã|Â|Ầ|Ấ|Ậ|Ẩ|Ẫ|Ă|Ằ|Ắ|Ặ|Ẳ|Ẵ", "A");
        fullName = fullName.replaceAll("È|É|Ẹ|Ẻ|Ẽ|Ê|Ề|Ế|Ệ|Ể|Ễ", "E");
        fullName = fullName.replaceAll("Ì|Í|Ị|Ỉ|Ĩ", "I");
        fullName = fullName.replaceAll("Ò|Ó|Ọ|Ỏ|Õ|Ô|Ồ|Ố|Ộ|Ổ|Ỗ|Ơ|Ờ|Ớ|Ợ|Ở|Ỡ", "O");
        fullName = fullName.replaceAll("Ù|Ú|Ụ|Ủ|Ũ|Ư|Ừ|Ứ|Ự|Ử|Ữ", "U");
        fullName = fullName.replaceAll("Ỳ|Ý|Ỵ|Ỷ|Ỹ", "Y");
        fullName = fullName.replaceAll("Đ", "D");
        return fullName;
    }

}
