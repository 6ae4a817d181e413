/*
 * Null-tolerant emptiness checks on a CharSequence: isEmpty looks only at the length, while
 * isNotBlank scans for a character that is not whitespace.
 */
package gchat.ghtk.gservice.utils;

public class StringUtils {
    /**
     * Null or "" is empty; blanks are not.
     */
    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotBlank(CharSequence value) {
        if (value == null) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            // Returns at the first non-whitespace char, so " a" is true and "  " is false.
            if (!Character.isWhitespace(value.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
