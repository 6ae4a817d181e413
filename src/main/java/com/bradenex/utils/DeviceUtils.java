/*
 * Static helpers that read the context's display metrics and system resources; each call reads
 * them anew and caches nothing.
 */
package com.bradenex.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen sizes, unit conversions and the device's ID.
 */
public class DeviceUtils {

    public static int dpToPx(Context context, int dp) {
        // dp to pixels, rounded to the nearest whole pixel: at density 2.5, 3 dp gives 7.5, which
        // rounds to 8.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Scaled pixels also follow the user's font size, so the result is not rounded.
     */
    public static float spToPx(float sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getDeviceWidth(Context context) {
        return getDeviceSize(context).x;
    }

    public static int getDeviceHeight(Context context) {
        return getDeviceSize(context).y;
    }

    public static Point getDeviceSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width and height come from the resource display metrics in pixels, in the current
        // orientation.
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Height of the status bar from the system dimension; 0 when the system has none. */
    public static int getStatusBarHeight(Activity activity) {
        // The system dimension is looked up by name, because no public constant exposes it.
        @SuppressLint("DiscouragedApi")
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // Reads the system's ANDROID_ID setting as a string.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
