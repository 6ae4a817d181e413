package com.bradenex.shopservice.data.utils;

import android.content.Context;

import vn.bradenex.gcore.factory.DeviceAppFactory;

/**
 * The device ID that the wallet screens send (x-sotp-device-id, the deviceId of the bank links):
 * gcore's DeviceAppFactory's, so every call names the device alike.
 */
public class DeviceFactory {

    public static String getDeviceID(Context context) {
        return DeviceAppFactory.getDeviceID(context);
    }
}
