/*
 * Reads the running app's own package info through the version-aware lookup, and takes the app's
 * display label from it.
 */
package com.bradenex.internal.gnetwork.ext

import android.content.Context
import android.content.pm.PackageInfo

val Context.packageInfo: PackageInfo
    get() {
        return packageManager.getPackageInfoCompat(packageName, 0)
    }

val Context.appName: String
    get() {

        return (packageManager.getApplicationLabel(packageInfo.applicationInfo!!)) as String

    }
