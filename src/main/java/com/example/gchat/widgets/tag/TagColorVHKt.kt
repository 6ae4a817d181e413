/*
 * Tints a drawable in place by setting the fill of a GradientDrawable, the paint color of a
 * ShapeDrawable or the color of a ColorDrawable. Any other drawable type is left unchanged.
 */
@file:JvmName("TagColorVHKt")

package com.example.gchat.widgets.tag

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import androidx.annotation.ColorInt

fun Drawable.overrideColor(@ColorInt colorInt: Int) {
    when (this) {
        is GradientDrawable -> setColor(colorInt)
        is ShapeDrawable -> paint.color = colorInt
        is ColorDrawable -> color = colorInt
    }
}
