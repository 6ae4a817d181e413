/*
 * Checks runtime permissions for a set of names, treating devices at API 22 or lower as always
 * granted.
 */
package com.bradenex.ghtk1001.ui.gallery

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

fun Context.checkPermission(context: Context, permissions: Array<String>): Int {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
        return PackageManager.PERMISSION_GRANTED
    }
    // GRANTED is 0 and DENIED is -1, so the sum stays 0 only if all are granted; one denial of two
    // gives -1.
    var result = 0
    for (perms in permissions) {
        result = result.plus(ContextCompat.checkSelfPermission(context, perms))
    }
    return result
}

fun Context.checkPermissionAllDevice(context: Context, arr: Array<String>): Boolean {
    return checkPermission(context, arr) == PackageManager.PERMISSION_GRANTED
}
