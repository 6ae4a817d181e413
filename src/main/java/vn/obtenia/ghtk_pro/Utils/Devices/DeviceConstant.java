/*
 * Groups device constants; PrinterStatus lists the four printer run states.
 */
package vn.obtenia.ghtk_pro.Utils.Devices;

public class DeviceConstant {
    public enum PrinterStatus{
        RUN,
        STOP,
        INIT,
        RUNINIT
    }

}
