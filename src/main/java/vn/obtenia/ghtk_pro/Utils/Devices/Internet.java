/*
 * Holds one static accessor, getMacAddr, so callers need no Internet instance.
 */
package vn.obtenia.ghtk_pro.Utils.Devices;

public class Internet {
    public static String getMacAddr() {
        return "";
    }
}
