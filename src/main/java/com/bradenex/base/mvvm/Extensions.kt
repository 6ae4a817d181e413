/*
 * Small Android helpers: a log tag built from the class name, fragment add and replace wrapped in
 * a committed transaction, enabled and disabled tints for image buttons, an mm:ss formatter and an
 * exception logger that does nothing.
 */
package com.bradenex.base.mvvm

import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bradenex.common.R

val Any.TAG: String
    get() {
        // Android log tags are limited to 23 characters, so longer simple names are cut; a
        // 30-character name keeps only its first 23.
        val tag = javaClass.simpleName
        return if (tag.length <= 23) tag else tag.substring(0, 23)
    }

fun AppCompatActivity.addFragment(
    fragment: Fragment,
    frameId: Int,
    backStackTag: String? = null
) {
    supportFragmentManager.inTransaction {
        add(frameId, fragment)
        // backStackTag only decides whether the transaction goes on the back stack; the entry's
        // name is always the fragment's class name.
        if (backStackTag != null) {
            addToBackStack(fragment.javaClass.name)
        }
    }
}

fun AppCompatActivity.replaceFragment(
    fragment: Fragment,
    frameId: Int,
    backStackTag: String? = null
) {
    supportFragmentManager.inTransaction {
        replace(frameId, fragment)
        if (backStackTag != null) {
            addToBackStack(fragment.javaClass.name)
        }
    }
}

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
    val fragmentTransaction = beginTransaction()
    fragmentTransaction.func()
    // commit() is asynchronous and throws if called after the activity's state has been saved.
    fragmentTransaction.commit()
}

inline fun ImageView.enableAction() {
    isEnabled = true
    // SRC_IN replaces the icon's colours with the tint while keeping its transparency.
    setColorFilter(
        ContextCompat.getColor(context, R.color.colorPrimary),
        PorterDuff.Mode.SRC_IN
    )
}

inline fun ImageView.disableAction() {
    isEnabled = false
    setColorFilter(
        ContextCompat.getColor(context, R.color.internal_chat_detail_gray_disable),
        PorterDuff.Mode.SRC_IN
    )
}

/**
 * Treats the receiver as a number of seconds; minutes are not capped at 59, so 125 gives 02:05 and
 * 3725 gives 62:05.
 */
fun Int.toDurationTime(): String {
    val minutes = this / 60
    val seconds = this % 60

    val minutesString = if (minutes < 10) "0$minutes" else "$minutes"
    val secondsString = if (seconds < 10) "0$seconds" else "$seconds"

    return "$minutesString:$secondsString"
}

fun Exception.safeLog() {
    // Intentionally does nothing.
}
