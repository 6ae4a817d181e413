/*
 * Stores one device location (latitude, longitude and a has-location flag) in its own
 * SharedPreferences file through BaseModel helpers, and mirrors the current value in the public
 * device field. Construction reads the stored values with defaults 0, 0 and false, and setDevice
 * clears the keys before writing all three.
 */
package vn.obtenia.ghtk_pro.Models;

import android.content.Context;

import vn.obtenia.ghtk_pro.Objects.Device;

public class DeviceModel extends BaseModel {

    private final String DEVICE_LATITUDE = "DeviceLatitude";
    private final String DEVICE_LONGITUDE = "DeviceLongitude";
    private final String DEVICE_HAS_LOCATION = "DeviceHasLocation";

    public Device device;

    public DeviceModel(Context mContext) {
        super(mContext);
        device = new Device();
        // The Device created just above is replaced at once by the stored values.
        device = readDevice();
    }

    /**
     * Builds a new model on every call, so each call rereads preferences.
     */
    public static DeviceModel instance(Context context) {
        return new DeviceModel(context);
    }

    private Device readDevice() {
        Device device = new Device();
        // Coordinates are kept as strings, so a missing key falls back to "0" and parses to 0.0.
        device.latitude = Double.valueOf(getStringValue(DEVICE_LATITUDE, "0"));
        device.longitude = Double.valueOf(getStringValue(DEVICE_LONGITUDE, "0"));
        device.hasLocation = getBooleanValue(DEVICE_HAS_LOCATION, false);
        return device;
    }

    public void setDevice(Device device) {
        // A null device leaves both the stored keys and the field unchanged.
        if(device==null) return;
        removeAllData();
        // String concatenation uses Double.toString, so for example 21.0278 is stored as "21.0278"
        // and Double.valueOf reads it back exactly.
        saveSharedPrefences(DEVICE_LATITUDE, ""+device.latitude);
        saveSharedPrefences(DEVICE_LONGITUDE, ""+device.longitude);
        saveSharedPrefences(DEVICE_HAS_LOCATION, device.hasLocation);
        this.device = device;
    }

    public void removeAllData() {
        device = new Device();
        removeDataByKey(DEVICE_LATITUDE);
        removeDataByKey(DEVICE_LONGITUDE);
        removeDataByKey(DEVICE_HAS_LOCATION);
    }

    @Override
    public String getSharedPreferencesFileKey() {
        return "com.solriVia.EComShop.EComDevice";
    }
}
