/*
 * Holds a latitude and a longitude, both 0 by default, beside a hasLocation flag.
 */
package vn.obtenia.ghtk_pro.Objects;

public class Device {
    public boolean hasLocation = false;
    public double latitude = 0;
    public double longitude = 0;
}
