/*
 * Top-level helpers named PreviewVideoActivityKt for Java callers: one turns milliseconds into a
 * clock string, and another measures the usable window width, which the preview screen uses to
 * size its video.
 */
@file:JvmName("PreviewVideoActivityKt")

package com.bradenex.video

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager

@SuppressLint("DefaultLocale")
fun formatDuration(duration: Long): String {
    var millis = duration
    // Example: 3725000 ms becomes 3725 s, so sec 5, min 62, hours 1, min 2, giving "01:02:05";
    // under an hour the hours field is dropped, as in "01:05".
    millis /= 1000
    val sec = millis % 60
    var min = (millis / 60)
    val hours = min / 60
    min %= 60
    return if (hours > 0) String.format("%02d:%02d:%02d", hours, min, sec)
    else String.format("%02d:%02d", min, sec)
}

fun Context.getWidthScreen(): Int {
    val displayMetrics = DisplayMetrics()
    val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // From API 30 the width is the window bounds minus the left and right system bar insets;
    // earlier versions use the display's pixel width.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val currentWindowMetrics = windowManager.currentWindowMetrics
        val insets = currentWindowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        return currentWindowMetrics.bounds.width() - insets.left - insets.right
    } else {
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }
}

/**
 * The extension above compiles to a static getWidthScreen(Context), the same JVM signature as this
 * function, so this one is renamed.
 */
@JvmName("getWidthScreenOf")
fun getWidthScreen(context: Context): Int = context.getWidthScreen()
