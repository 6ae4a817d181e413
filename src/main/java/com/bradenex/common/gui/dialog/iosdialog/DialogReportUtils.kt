/*
 * Shows an error popup only on a live activity, replacing a null message or the literal
 * "GHTK_ERROR" with one fixed fallback text and attaching the optional dismiss listener.
 */
package com.bradenex.common.gui.dialog.iosdialog

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

import com.bradenex.common.base.fragment.dialog.error.PopupErrorMessage
import com.bradenex.common.utils.showDialogFragment

object DialogReportUtils {

    @JvmStatic
    @JvmOverloads
    fun showWalletErrorMessage(
        activity: FragmentActivity?,
        message: String?,
        onDismissListener: DialogInterface.OnDismissListener? = null
    ) {
        // Nothing is shown for a null, destroyed or finishing activity, so the dismiss listener
        // never runs in that case.
        if (activity != null && activity.isDestroyed.not() && activity.isFinishing.not()) {
            activity.showDialogFragment(
                PopupErrorMessage.newInstance(
                    message?.let {
                        // An empty string or any other text passes through unchanged.
                        if (it == "GHTK_ERROR")
                            "Chúng tôi rất tiếc khi hệ thống Acme gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !"
                        else it
                    } ?: "Chúng tôi rất tiếc khi hệ thống Acme gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !"
                ).also { it.onDismissListener = onDismissListener }
            )
        }
    }
}
