/*
 * Handles errors as a suspend function that takes a collector and a Throwable, matching the shape
 * that a flow's catch operator expects. It shows the throwable's message in an error dialog on the
 * given activity and never emits to the collector, so the flow ends after the dialog.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog

import kotlinx.coroutines.flow.FlowCollector

internal class CreatePackageBbsViewModelCreateOrderErrorCollector(
    private val activity: FragmentActivity
) :
    suspend (
        FlowCollector<Pair<SessionBBSResponse?, List<ResultPackageModel>>>,
        Throwable
    ) -> Unit {
    override suspend fun invoke(
        collectors: FlowCollector<Pair<SessionBBSResponse?, List<ResultPackageModel>>>,
        t: Throwable
    ) {
        // A throwable with a null message falls back to this fixed Vietnamese text.
        val message: String
            = t.message?:"Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ExampleCo để được hỗ trợ."
        activity.showErrorDialog(message)
    }


}
