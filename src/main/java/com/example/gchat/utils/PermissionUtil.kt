/*
 * Wraps Android runtime-permission checks and requests. Checks use ContextCompat and count as
 * granted below API 23, where permissions are granted at install. Requests go through the
 * RuntimePermission library, and its outcome is passed to an IRequestPermissionListener.
 * checkPermissionGranted inspects the arrays of a permission-result callback.
 */
package com.example.gchat.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.bradenex.shopbase.callback.IRequestPermissionListener
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.RuntimePermission
import com.github.florent37.runtimepermission.callbacks.PermissionListener

object PermissionUtil {
    /**
     * Before API 23 there is no overlay permission to check, so true is returned.
     */
    fun canDrawOverlays(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else Settings.canDrawOverlays(context)
    }

    /**
     * Sums the per-permission results; PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the
     * sum is 0 only when all are granted. E.g. two granted and one denied give -1, and an empty
     * array gives 0.
     */
    private fun checkPermission(context: Context, permissions: Array<String>): Int {
        var result = 0
        for (permission in permissions) {
            result += ContextCompat.checkSelfPermission(context, permission)
        }
        return result
    }

    fun checkPermissionAllDevice(context: Context, arr: Array<String>): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission(context, arr) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    fun requestPermission(activity: FragmentActivity?, permissions: Array<String>, listener: IRequestPermissionListener) {
        RuntimePermission.askPermission(activity)
            .request(*permissions)
            .ask(object : PermissionListener {
                override fun onAccepted(permissionResult: PermissionResult, accepted: List<String>) {
                    listener.requestComplete()
                }

                // When both lists are non-empty, requestForeverDenied runs first and then
                // requestDenied, so the listener can get two calls.
                override fun onDenied(permissionResult: PermissionResult, denied: List<String>, foreverDenied: List<String>) {
                    if (foreverDenied.size > 0) {
                        listener.requestForeverDenied()
                    }
                    if (denied.size > 0) {
                        listener.requestDenied()
                    }
                }
            })
    }

    fun checkPermissionGranted(requestCode: Int, permissions: Array<String>, grantResults: IntArray, requestCodeUser: Int): Boolean {
        // Only the first grant result is read; with results [0, -1] this returns true as long as
        // the request codes match.
        return requestCode == requestCodeUser && permissions.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
    }
}
