/*
 * Tints a drawable so the colour shows only where the drawable is opaque, using SRC_ATOP blending.
 */
@file:JvmName("GhtkTextViewWrapWithSpannableKt")

package com.bradenex.ui.views

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build

fun Drawable.setCustomColorFilter(color: Int) {
    // BlendModeColorFilter exists from API 29; older versions use PorterDuff.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    } else {
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
