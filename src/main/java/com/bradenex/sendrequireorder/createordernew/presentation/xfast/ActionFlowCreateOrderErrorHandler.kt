/*
 * Shows a failure from the order-creation flow in an error dialog on the given activity, using the
 * throwable's own message when it has one.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import kotlinx.coroutines.flow.FlowCollector

internal class ActionFlowCreateOrderErrorHandler(private val activity: FragmentActivity) {
    suspend operator fun invoke(
        collector: FlowCollector<List<ResultPackageModel>>,
        e: Throwable
    ) {
        // Falls back to a fixed text when the throwable's message is null.
        val message = e.message
            ?: "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ExampleCo để được hỗ trợ."
        activity.showErrorDialog(message)
    }
}
