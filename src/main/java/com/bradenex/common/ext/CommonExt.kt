package com.bradenex.common.ext

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.properties.ReadOnlyProperty

/**
 * Reads the fragment argument [key] on each access; [defaultValue] when the argument is absent or
 * of another type.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.argument(key: String, defaultValue: T): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, _ -> (thisRef.arguments?.get(key) as? T) ?: defaultValue }

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { action(it) }
}

/**
 * Like observe, but the action also gets the null values the LiveData posts.
 */
fun <T> LifecycleOwner.observe_2(liveData: LiveData<T>, action: (T?) -> Unit) {
    liveData.observe(this) { action(it) }
}

fun CoroutineScope.launchIO(block: suspend CoroutineScope.() -> Unit): Job =
    launch(Dispatchers.IO, block = block)

fun View.dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

private fun View.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

/**
 * Sets the given margins in dp; a null side keeps its current margin. Needs MarginLayoutParams.
 */
fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    left?.let { params.leftMargin = dpToPx(it) }
    top?.let { params.topMargin = dpToPx(it) }
    right?.let { params.rightMargin = dpToPx(it) }
    bottom?.let { params.bottomMargin = dpToPx(it) }
    layoutParams = params
}

/**
 * Puts [drawableRes] at the end of the text, keeping the other compound drawables; 0 removes it.
 */
fun TextView.setDrawableEnd(drawableRes: Int): TextView {
    val drawables = compoundDrawablesRelative
    val end = if (drawableRes == 0) null else context.getDrawable(drawableRes)
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], end, drawables[3])
    return this
}

/**
 * Normalises the number to a leading 0 (+84 / 84 become 0) and hides three middle digits:
 * "+84912345678" gives "091***5678". Shorter numbers than 10 digits are returned unmasked.
 */
fun String.hiddenPhoneNumber(): String {
    var phone = this.replace("+", "")
    if (phone.length > 2) {
        if (phone.startsWith("84")) {
            phone = "0" + phone.substring(2)
        } else if (!phone.startsWith("0")) {
            phone = "0$phone"
        }
    }
    if (phone.length < 10) return phone
    return phone.substring(0, phone.length - 7) + "***" + phone.substring(phone.length - 4)
}

@JvmName("hiddenPhoneNumberOf")
fun hiddenPhoneNumber(phone: String): String = phone.hiddenPhoneNumber()
