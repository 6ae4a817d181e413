/*
 * Wraps the activity given at construction for the instance checks, while the keyboard and unit
 * helpers are static and take their own activity or context. instance makes a new object on each
 * call.
 */
package com.bradenex.ui.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

/**
 * Screen, keyboard, permission and network helpers around one activity.
 */
public class Device {
    private final Activity mActivity;

    public Device(Activity activity) {
        mActivity = activity;
    }

    public static Device instance(Activity activity) {
        return new Device(activity);
    }

    /** Mobile or Wi-Fi connected; false on any failure. */
    public boolean isInternetConnection() {
        try {
            ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only the mobile and Wi-Fi types are asked, mobile first; other network types count
            // as not connected, and a missing service throws and ends as false.
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) return true;
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED;
        } catch (Exception e) {
            return false;
        }
    }

    public static void hideKeyboard(Activity activity) {
        // Nothing happens without an activity or a focused view, since the focused view's window
        // token is what hides the keyboard.
        if (activity == null || activity.getCurrentFocus() == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /** True only if every permission is granted. */
    public boolean checkGrantPermissions(String[] permissions) {
        // A null activity gives false; an empty array gives true, because the loop then checks
        // nothing.
        if (mActivity == null) return false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Scales by densityDpi over 160 without rounding: 10 dp at 480 dpi gives 30 px, and
        // convertPixelsToDp turns 30 px back into 10 dp.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float convertPixelsToDp(float px, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return px / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
