package com.bradenex.common.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bradenex.utils.ContextUtils

fun FragmentActivity.showDialogFragment(dialogFragment: DialogFragment) {
    // An invalid context returns without showing anything.
    if (!ContextUtils.isValidContext(this))
        return
    // The tag is the dialog's class name, so an earlier instance of the same class is removed
    // before adding.
    var prev = supportFragmentManager.findFragmentByTag(dialogFragment.javaClass.toString())
    if (prev != null) {
        supportFragmentManager.beginTransaction().remove(prev).commitAllowingStateLoss()
    }
    supportFragmentManager.beginTransaction().apply {
        add(dialogFragment, dialogFragment.javaClass.toString())
        commitAllowingStateLoss()
    }
}
