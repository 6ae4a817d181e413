package vn.bradenex.gcore.factory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device's ID and name, kept in the app's preferences once made.
 */
public class DeviceAppFactory {

    private static final String PREF_NAME = "device_app_factory";
    private static final String DEVICE_ID_KEY = "device_key";
    private static final String UNIQUE_DEVICE_ID_KEY = "unique_device_key";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The cached ID; else the android ID (or "00000" + a random UUID when the android ID is empty
     * or begins with "00000"), cached.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceID(Context context) {
        String deviceId = prefs(context).getString(DEVICE_ID_KEY, "");
        if (!TextUtils.isEmpty(deviceId)) return deviceId;
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId) || androidId.startsWith("00000")) {
            androidId = "00000" + UUID.randomUUID();
        }
        prefs(context).edit().putString(DEVICE_ID_KEY, androidId).apply();
        return androidId;
    }

    /** A random UUID made on the first call of this install and kept. */
    public static String getUniqueDeviceId(Context context) {
        String uniqueId = prefs(context).getString(UNIQUE_DEVICE_ID_KEY, "");
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = UUID.randomUUID().toString();
            prefs(context).edit().putString(UNIQUE_DEVICE_ID_KEY, uniqueId).apply();
        }
        return uniqueId;
    }

    /** "Brand Model", the brand once when the model begins with it; first letter capitalized. */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) return capitalize(model);
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) return "";
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    public static int getWidthScreen(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
