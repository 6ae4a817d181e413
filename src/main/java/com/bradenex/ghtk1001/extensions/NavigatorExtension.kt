/*
 * Both extensions show a DialogFragment: each sets its style first, then, on the UI thread, adds
 * it to the support fragment manager under its class name as tag. They commit allowing state loss,
 * so a commit after state is saved does not throw.
 */
package com.bradenex.ghtk1001.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bradenex.ghtk1001.R

fun FragmentActivity.showFullScreenDialogFragment(dialogFragment: DialogFragment) {
    dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault)
    runOnUiThread {
        supportFragmentManager.beginTransaction().apply {
            add(dialogFragment, dialogFragment::class.java.toString())
                .commitAllowingStateLoss()
        }
    }
}

fun FragmentActivity.showFullScreenFragment(dialogFragment: DialogFragment) {
    // Same steps as above, but with the app theme instead of the device default theme.
    dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    runOnUiThread {
        supportFragmentManager.beginTransaction().apply {
            add(dialogFragment, dialogFragment::class.java.toString())
                .commitAllowingStateLoss()
        }
    }
}
