/*
 * Reports a flow failure by showing the exception's message in an error dialog. When the message
 * is null, it shows a fixed fallback text instead.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog

import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderBbsViewModelActionFlowCreateOrder15 (private val activity: FragmentActivity) {
    public suspend operator fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        // Only a dialog is shown: the activity is not finished, and nothing is emitted.
        activity.showErrorDialog(exception.message ?: "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ExampleShip để được hỗ trợ.")
    }
}
