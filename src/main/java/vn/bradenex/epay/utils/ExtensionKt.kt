/*
 * Helpers for adding fragments and dialogs to a FragmentActivity and for Gson decoding into
 * reified generic types. The tagged add variants first try to pop back to an entry with the same
 * tag and only add a new fragment when none exists, so repeated calls reuse a screen. All
 * transactions use commitAllowingStateLoss, and exceptions are printed rather than thrown.
 */
package vn.bradenex.epay.utils

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.bradenex.internal.utils.ContextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun FragmentActivity.addFragmentWithOutAnimation(
    resId: Int,
    fragmentClazz: Class<out Fragment>,
    args: Bundle?,
    addBackStack: Boolean,
    newTag: String = ""
) {
    // canonicalName is null for anonymous and local classes, hence the simpleName fallback; newTag
    // lets one class hold several entries.
    val tag = ((fragmentClazz.canonicalName ?: fragmentClazz.simpleName) + newTag).trim()
    val manager = supportFragmentManager
    try {
        // With flag 0 this pops entries above the named one and returns true if found, so the
        // existing fragment is reused; only entries added with addToBackStack(tag) can match.
        val popped = manager.popBackStackImmediate(tag, 0)
        if (!popped) {
            try {
                // Needs a public no-argument constructor, otherwise the catches below swallow the
                // failure and nothing is added.
                val fragment: Fragment = fragmentClazz.newInstance()
                fragment.let { fragmentNew ->
                    args?.let { bundle ->
                        fragmentNew.arguments = bundle
                    }
                    val ft: FragmentTransaction = manager.beginTransaction()
                    ft.add(resId, fragmentNew, tag)
                    if (addBackStack) {
                        ft.addToBackStack(tag)
                    }
                    ft.commitAllowingStateLoss()
                }
            } catch (e: java.lang.InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()

    }
}

/**
 * Unlike the class-based version, this always adds to the back stack.
 */
fun FragmentActivity.addFragmentWithOutAnimation(resId: Int, fragment: Fragment, newTag: String = "") {
    val tag = ((fragment.javaClass.canonicalName ?: fragment.javaClass.simpleName) + newTag).trim()
    val manager = supportFragmentManager
    try {
        val popped = manager.popBackStackImmediate(tag, 0)
        if (!popped) {
            try {
                val ft = manager.beginTransaction()
                ft.add(resId, fragment, tag)
                ft.addToBackStack(tag)
                ft.commitAllowingStateLoss()
            } catch (e: java.lang.InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun FragmentActivity.addFragmentWithOutAnimation(
    resId: Int,
    fragment: Fragment,
    addBackStack: Boolean
) {
    val manager = supportFragmentManager
    try {
        try {
            // No pop lookup here, so each call adds a new fragment even if the tag already exists.
            val tag = fragment.javaClass.canonicalName
            val ft = manager.beginTransaction()
            ft.add(resId, fragment, tag)
            if (addBackStack) {
                ft.addToBackStack(tag)
            }
            ft.commitAllowingStateLoss()
        } catch (e: java.lang.InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

inline fun <reified T: Any> Gson.fromJsonData(json: String): T {
    // The anonymous TypeToken subclass keeps T's generic arguments, so List<Item> decodes to a
    // typed list.
    val type = object: TypeToken<T>() {}.type
    return this.fromJson(json, type)
}

fun FragmentActivity.showDialogFragment(dialogFragment: DialogFragment) {
    if (!ContextUtils.isValidContext(this)) return
    val fragmentTransaction: FragmentTransaction
    val fragmentManager = this.supportFragmentManager

    // The tag is the class's toString, e.g. "class a.b.MyDialog"; any shown instance of the same
    // class is removed first, so only one stays.
    val prev = fragmentManager.findFragmentByTag(dialogFragment.javaClass.toString())
    if (prev != null) {
        val ft = fragmentManager.beginTransaction()
        ft.remove(prev).commitAllowingStateLoss()
    }

    fragmentTransaction = supportFragmentManager.beginTransaction()
    fragmentTransaction.add(dialogFragment, dialogFragment.javaClass.toString())
    fragmentTransaction.commitAllowingStateLoss()
}
