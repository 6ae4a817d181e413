/*
 * Wraps the ContextCompat and ActivityCompat permission calls so that every path accepts a null
 * context, which counts as not granted. The request variants first check all permissions through
 * selfPermissionGranted and, when some are missing, ask only for those, through either the
 * activity or the fragment. The answer arrives later in that component's
 * onRequestPermissionsResult, where isPermissionsGranted reads grantResults. The overlay and
 * location checks are single reads of the current state.
 */
package com.bradenex.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment

/**
 * Checks and requests of runtime permissions, the overlay permission and the GPS state.
 */
object PermissionUtils {

    @JvmStatic
    fun selfPermissionGranted(permission: String, context: Context?): Boolean {
        return context != null &&
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun hasPermissions(context: Context?, permission: String): Boolean =
        selfPermissionGranted(permission, context)

    /**
     * An empty array gives true, since all holds for no elements.
     */
    @JvmStatic
    fun hasPermissions(context: Context?, permissions: Array<String>): Boolean =
        permissions.all { selfPermissionGranted(it, context) }

    /** True when all are granted; otherwise asks the activity for the missing ones. */
    @JvmStatic
    fun hasPermissions(context: Context?, permissions: Array<String>, requestCode: Int): Boolean {
        if (hasPermissions(context, permissions)) return true
        // With no activity (a plain context or null), nothing is asked and false is still
        // returned.
        if (context is Activity) {
            ActivityCompat.requestPermissions(
                context,
                permissions.filter { !selfPermissionGranted(it, context) }.toTypedArray(),
                requestCode
            )
        }
        return false
    }

    /** True when all are granted; otherwise asks through the fragment for the missing ones. */
    @JvmStatic
    fun hasPermissions(context: Context?, fragment: Fragment, permissions: Array<String>, requestCode: Int): Boolean {
        if (hasPermissions(context, permissions)) return true
        // A non-activity context becomes null here, so the missing permissions are then checked
        // against the fragment's own context.
        needRequestPermissions(context as? Activity, fragment, permissions, requestCode)
        return false
    }

    /** Asks through the fragment, so its onRequestPermissionsResult gets the answer. */
    @JvmStatic
    fun needRequestPermissions(activity: Activity?, fragment: Fragment, permissions: Array<String>, requestCode: Int) {
        val missing = permissions.filter { !selfPermissionGranted(it, activity ?: fragment.context) }
        if (missing.isNotEmpty()) {
            @Suppress("DEPRECATION")
            fragment.requestPermissions(missing.toTypedArray(), requestCode)
        }
    }

    @JvmStatic
    fun isPermissionsGranted(context: Context?, grantResults: IntArray): Boolean {
        // An empty result array counts as denied; the context is not read.
        return grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }

    @JvmStatic
    fun canOverlayPermission(context: Context): Boolean {
        // Below Android M the overlay permission needs no runtime grant, so true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
    }

    @JvmStatic
    fun isTurnOnGPS(context: Context, callback: (Boolean) -> Unit) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // The callback runs at once on the calling thread; a missing location service gives false.
        callback(locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager))
    }
}
