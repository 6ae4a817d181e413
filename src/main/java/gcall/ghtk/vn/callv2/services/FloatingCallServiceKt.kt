/*
 * Supplies helpers for the floating call service: WindowManager add and remove wrappers that
 * swallow the exception from a duplicate add or from removing an unattached view, and a short
 * toast shortcut.
 */
@file:JvmName("FloatingCallServiceKt")

package gcall.ghtk.vn.callv2.services

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

fun WindowManager.removeViewComponent(view: View?) {
    try {
        this.removeView(view)
    } catch (_: IllegalArgumentException) {
    }
}

fun WindowManager.addViewComponent(view: View?, param: ViewGroup.LayoutParams?) {
    try {
        this.addView(view, param)
    } catch (_: IllegalStateException) {
    }
}

fun Context.showToast(content: String) {
    Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
}
