/*
 * Shows a thrown error in an error dialog on the given activity, using a fixed fallback message
 * when the throwable carries none.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import kotlinx.coroutines.flow.FlowCollector

class CreateOrderErrorHandler(private val activity: FragmentActivity) {
    suspend fun FlowCollector<*>.handle(e: Throwable) {
        val msg = e.message
            ?: "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Acme Express để được hỗ trợ."
        activity.showErrorDialog(msg)
    }
}
