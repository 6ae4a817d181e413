/*
 * Fragment, Intent and Bundle helpers. They switch the soft-input mode on the host activity's
 * window, show toasts, and show dialogs through DialogFactory. They also read parcelables with the
 * typed getter on API 33 and above.
 */
package com.bradenex.orderprocess.utils

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bradenex.base.DialogFactory

fun Fragment.useAdjustNothing() {
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
}

fun Fragment.useAdjustPan() {
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
}

fun Fragment.useAdjustResize() {
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

/**
 * getString needs an attached fragment and throws when there is none.
 */
fun Fragment.showToast(@StringRes resId: Int) =
    showToast(getString(resId))

fun Fragment.showToast(text: String) =
    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()

/**
 * Returns early when the fragment has no activity, so the adjust helpers do nothing before attach
 * or after detach.
 */
private fun Fragment.setSoftInputMode(flags: Int) {
    val window = activity?.window ?: return
    window.setSoftInputMode(flags)
}

fun Fragment.showDialogFragment(dialog: DialogFragment) {
    DialogFactory.showDialogFragment(this, dialog)
}

// Get parcelable from intent, using the typed API on SDK 33+ and the old one below

inline fun<reified T : Parcelable> Intent.parcelable(key: String) : T?{

   // The reified T supplies the class object that the typed getter needs; the older getter takes
   // the type from the call site instead.
   return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
       getParcelableExtra(key,T::class.java)
   }else{
       @Suppress("Deprecation")
       getParcelableExtra(key)
   }

}

// Get parcelable from bundle, using the typed API on SDK 33+ and the old one below

inline fun<reified T:Parcelable>Bundle.parcelable(key: String):T?{

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
        getParcelable(key, T::class.java)
    }else{
        @Suppress("DEPRECATION")
        getParcelable(key)
    }

}
