/*
 * Plain-function forms of Context's packageInfo and appName extensions.
 */
package com.bradenex.internal.gnetwork.ext

import android.content.Context
import android.content.pm.PackageInfo

fun getPackageInfo(context: Context): PackageInfo = context.packageInfo

fun Context.getAppName(): String = appName
