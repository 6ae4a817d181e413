/*
 * Persists one device location (latitude, longitude and a has-location flag) in its own
 * preferences file and mirrors it in the public device field. The constructor loads the stored
 * values into that field. setDevice clears all three keys and then rewrites them, and
 * removeAllData resets both the field and storage.
 */
package com.solriVia.EComShop.Models;

import android.content.Context;

import com.solriVia.EComShop.Objects.Device;

public class DeviceModel extends BaseModel {
    public Device device = new Device();
    private  final String DEVICE_LATITUDE = "DeviceLatitude";
    private  final String DEVICE_LONGITUDE = "DeviceLongitude";
    private final String DEVICE_HAS_LOCATION = "DeviceHasLocation";

    public DeviceModel(Context context) {
        super(context);
        this.device = readDevice();
    }

    /**
     * Each call builds a new object and reads storage again; no instance is shared between calls.
     */
    public static DeviceModel instance(Context context){
        return  new DeviceModel(context);
    }

    private Device readDevice(){
        Device deviceTmp = new Device();
        // Coordinates are stored as strings: 10.5 is saved as "10.5" and parsed back, and a
        // missing key gives "0", which parses to 0.0.
        deviceTmp.latitude = Double.valueOf(getStringValue(DEVICE_LATITUDE, "0"));
        deviceTmp.longitude = Double.valueOf(getStringValue(DEVICE_LONGITUDE, "0"));
        deviceTmp.hasLocation = getBooleanValue(DEVICE_HAS_LOCATION, false);

        return deviceTmp;
    }

    public void setDevice(Device device) {
        // A null argument leaves both storage and the field unchanged.
        if (device == null)
            return;

        // Clearing also resets the field to a new empty Device, which the end of this method
        // replaces with the given object.
        removeAllData();

        saveSharedPrefences(DEVICE_LATITUDE, device.latitude + "");
        saveSharedPrefences(DEVICE_LONGITUDE, device.longitude + "");
        saveSharedPrefences(DEVICE_HAS_LOCATION, device.hasLocation);
        this.device = device;
    }

    public void removeAllData(){
        this.device = new Device();

        removeDataByKey(DEVICE_LATITUDE);
        removeDataByKey(DEVICE_LONGITUDE);
        removeDataByKey(DEVICE_HAS_LOCATION);
    }

    @Override
    public String getSharedPreferencesFileKey() {
        return "com.solriVia.EComShop.EComDevice";
    }
}
