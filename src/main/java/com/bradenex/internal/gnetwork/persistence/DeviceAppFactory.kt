/*
 * Builds device and app identity values for Android. getDeviceID returns a persisted identifier,
 * falling back to the platform's secure ANDROID_ID or a generated random UUID and caching
 * whichever it picks in preferences through PrefHelper. getDeviceName builds a readable name from
 * Build fields, and getWifiInfo reads the current Wi-Fi connection through WifiManager. Each
 * lookup catches exceptions and returns a fallback value rather than propagating them.
 */
package com.bradenex.internal.gnetwork.persistence

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.bradenex.internal.gnetwork.ext.capitalizeStr
import com.bradenex.internal.gnetwork.ext.getNormalizeString
import java.util.UUID

/**
 * Mode for get device's unique ID
 */

object DeviceAppFactory {

    private const val DEFAULT_DEVICE_ID = ""
    private const val DEVICE_ID_KEY = "device_key"
    private const val UNIQUE_DEVICE_ID_KEY = "unique_device_key"

    /**
     * Returns the cached ID when one exists. Otherwise it reads ANDROID_ID, replaces it when it is
     * empty or starts with "00000", then stores it. Any exception gives DEFAULT_DEVICE_ID.
     */
    suspend fun getDeviceID(context: Context): String {
        return try {
            // try to get the key from cache
            val deviceId = PrefHelper.getStringValue( context, DEVICE_ID_KEY)
            // A cached value wins, so a generated ID stays stable across calls once it has been
            // saved.
            if (!deviceId.isNullOrEmpty()) deviceId else {
                // device ID is not saved in cache, get the android ID
                try {
                    var androidId =
                        Settings.Secure.getString(
                            context.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    // If androidID value is empty or begins with "00000"
                    // Get device ID from UUID.randomUUID()
                    if (TextUtils.isEmpty(androidId) || androidId.startsWith("00000")) {
                        // The "00000" prefix is kept on generated IDs, the same prefix the check
                        // above treats as unusable.
                        androidId = "00000" + UUID.randomUUID().toString()
                    }
                    // Save the new key in cache and return
                    try {
                        // A failed save is ignored, so the next call regenerates a different
                        // random ID.
                        PrefHelper.putStringValue( context, DEVICE_ID_KEY, androidId)
                    } catch (e: Exception) {
                        // Do nothing
                    }
                    androidId
                } catch (e: Exception) {
                    DEFAULT_DEVICE_ID
                }
            }
        } catch (e: Exception) {
            DEFAULT_DEVICE_ID
        }

    }

    // Save unique Device ID value to preferences
    private suspend fun saveUniqueDeviceId(context: Context, uniqueDeviceId: String) {
        PrefHelper.putStringValue( context, UNIQUE_DEVICE_ID_KEY, uniqueDeviceId)
    }

    // Get unique Device ID value from preferences
    private suspend fun getUniqueDeviceIdFromPref(context: Context): String? {
        return PrefHelper.getStringValue( context, UNIQUE_DEVICE_ID_KEY)
    }

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // For example, manufacturer "Abc" with model "Abc X1" yields "Abc X1", while model "X1"
        // yields "Abc X1" built from both fields.
        return if (model.startsWith(manufacturer)) {
            model.capitalizeStr()
        } else manufacturer.capitalizeStr() + " " + model
    }

    /**
     * When isMac is true this returns the connection's BSSID, otherwise the normalized SSID. A
     * null connection info, a null SSID or any exception leaves infoRet at its initial value.
     */
    fun getWifiInfo( context: Context,isMac: Boolean): String {
        var infoRet = ""
        try {
            val thisContext = context.applicationContext
            val wifiManager = thisContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

            val wifiInfo = wifiManager.connectionInfo
            if (wifiInfo != null) {
                val mac: String = wifiInfo.bssid
                val ssid = wifiInfo.ssid
                if (isMac) {
                    infoRet = mac
                } else {
                    if (ssid != null) {
                        ssid.getNormalizeString().let {
                            infoRet = it
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return infoRet
    }

}
