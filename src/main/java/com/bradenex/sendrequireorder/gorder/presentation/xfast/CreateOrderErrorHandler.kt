/*
 * Shows an error dialog on the given activity for a failed order creation, using the throwable's
 * message as the text.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Any>.createOrderErrorHandler(
    activity: FragmentActivity,
    e: Throwable
) {
    // A null message falls back to the fixed default text, so a dialog is still shown when the
    // throwable carries none.
    val msg = e.message
        ?: "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ExampleShip để được hỗ trợ."
    activity.showErrorDialog(msg)
}
