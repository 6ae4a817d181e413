/*
 * Wraps PackageManager and PackageInfo calls that differ at API 33 (TIRAMISU). Each helper picks
 * the newer overload or field there and the older one below, so callers need no SDK check.
 * getAppName reads any package's label.
 */
package com.bradenex.internal.gnetwork.ext

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    else
        getPackageInfo(packageName, flags)
}

fun PackageManager.getAppName(packageName: String, flags: Int = 0): String {

    return (this.getApplicationLabel(this.getPackageInfoCompat(packageName, flags)
        .applicationInfo!!)) as String

}
fun PackageInfo.getVersionCode(): String {
    // On API 33 and up the long version code is used, so values beyond Int range keep all their
    // digits; below that, the int field is used.
    return  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        longVersionCode.toString()  else versionCode.toString()
}
