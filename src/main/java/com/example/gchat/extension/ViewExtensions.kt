package com.example.gchat.extension

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** GONE when hidden, so the view gives up its space. */
infix fun View.show(isShow: Boolean) {
    visibility = if (isShow) View.VISIBLE else View.GONE
}

/** INVISIBLE when hidden: the view keeps its space, unlike show(false). */
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun View.showView(isShow: Boolean) = show(isShow)

fun Activity.setKeyboardInputMode(mode: Int) {
    window?.setSoftInputMode(mode)
}

/** true: the window resizes for the keyboard; false: it pans. */
fun Activity.setKeyboardInputMode(isAdjustResize: Boolean) = setKeyboardInputMode(
    if (isAdjustResize) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
)

@ColorInt
fun Context.color(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)

/** The member setTextColor under the names some files import it as (setTextColorCompat, ...). */
fun TextView.setTextColor(@ColorInt color: Int) {
    this.setTextColor(android.content.res.ColorStateList.valueOf(color))
}

var TextView.textColor: Int
    @JvmName("getTextColorValue")
    get() = currentTextColor
    @JvmName("setTextColorValue")
    set(value) {
        setTextColor(android.content.res.ColorStateList.valueOf(value))
    }

fun Context.getWidthScreen(): Int = resources.displayMetrics.widthPixels

fun Context.getHeightScreen(): Int = resources.displayMetrics.heightPixels

@JvmName("widthScreenOf")
fun getWidthScreen(context: Context): Int = context.getWidthScreen()

@JvmName("heightScreenOf")
fun getHeightScreen(context: Context): Int = context.getHeightScreen()

/** dp in pixels on this screen. */
fun Context.dp(value: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics)

@JvmName("dpOf")
fun dp(context: Context, value: Int): Float = context.dp(value)

fun Context.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastIn")
fun showToast(context: Context, message: String?) = context.showToast(message)
