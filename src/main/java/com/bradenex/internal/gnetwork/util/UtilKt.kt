/*
 * Builds the common HTTP headers sent with each request. They carry a fixed mobile flag, the app
 * type, the version code, the SDK level, the device name and Wi‑Fi identifiers. A User-Agent joins
 * the app name, version name, package, build number and the system http.agent property. Device and
 * Wi‑Fi values come from DeviceAppFactory and are added only when non-empty, so missing data
 * leaves those keys out.
 */
@file:JvmName("UtilKt")

package com.bradenex.internal.gnetwork.util

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.bradenex.internal.gnetwork.constant.AppType
import com.bradenex.internal.gnetwork.ext.getAppName
import com.bradenex.internal.gnetwork.ext.getPackageInfo
import com.bradenex.internal.gnetwork.ext.getVersionCode
import com.bradenex.internal.gnetwork.persistence.DeviceAppFactory

fun getHeadersCommon(context: Context, appType: AppType?): Map<String, String> {
    val headers = HashMap<String, String>()

    val deviceName: String = DeviceAppFactory.getDeviceName()
    // The boolean picks which Wi‑Fi value is read: true feeds wifiMacAddress and false feeds
    // wifiName.
    val bssidWifi: String = DeviceAppFactory.getWifiInfo(context, true)
    val ssidWifi: String = DeviceAppFactory.getWifiInfo(context, false)

    headers["isMobileApp"] = "1"
    // A null app type still sends the appType header, with an empty value.
    headers["appType"] = appType?.type ?: ""
    headers["appVersion"] = getPackageInfo(context).getVersionCode().toString()
    headers["deviceVersion"] = "android (" + Build.VERSION.SDK_INT + ")"
    if (!TextUtils.isEmpty(deviceName)) {
        headers["deviceName"] = deviceName
        // The same device name is sent under two key spellings.
        headers["device_name"] = deviceName
    }
    if (!TextUtils.isEmpty(bssidWifi)) {
        headers["wifiMacAddress"] = bssidWifi
    }
    if (!TextUtils.isEmpty(ssidWifi)) {
        headers["wifiName"] = ssidWifi
    }
    headers["osVersion"] = "" + Build.VERSION.SDK_INT
    headers["User-Agent"] = context.getAppName() + "/" + getPackageInfo(context).versionName +
            " (" + getPackageInfo(context).packageName + "; build:" +
            getPackageInfo(context).getVersionCode() + "; android " + Build.VERSION.SDK_INT + ") " +
            System.getProperty("http.agent")

    return headers
}
