package com.bradenex.ghtk1001.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/** The width of the screen in pixels. */
fun Context.getWidthScreen(): Int = resources.displayMetrics.widthPixels

/** The height of the screen in pixels. */
fun Context.getHeightScreen(): Int = resources.displayMetrics.heightPixels

@JvmName("widthScreenOf")
fun getWidthScreen(context: Context): Int = context.getWidthScreen()

@JvmName("heightScreenOf")
fun getHeightScreen(context: Context): Int = context.getHeightScreen()

fun showToast(context: Context, message: String?) {
    Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show()
}

/** Opens the store page of the app with this package name: the store app, else the web page. */
fun openAppOnGooglePlay(context: Context, packageName: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/** Starts the app with this package name; when it is not installed, opens its store page. */
fun Context.launcherAppFromPackage(packageName: String) {
    val intent = packageManager.getLaunchIntentForPackage(packageName)
    if (intent == null) {
        openAppOnGooglePlay(this, packageName)
    } else {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

@JvmName("launchAppFromPackage")
fun launcherAppFromPackage(context: Context, packageName: String) = context.launcherAppFromPackage(packageName)
