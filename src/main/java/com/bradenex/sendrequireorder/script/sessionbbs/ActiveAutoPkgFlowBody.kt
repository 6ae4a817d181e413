/*
 * Enables a campaign scenario by id and reports the outcome as one Result emitted to the
 * collector: success(true) on a SUCCESS status, and a failure otherwise.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.campaign.remote.request.StatusRequest
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveAutoPkgFlowBody(private val id: String?,
                                                      private val model: CreateScriptSessionBBSViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Boolean>>) {
        // A null or empty id skips the repository call and emits a failure with a fixed message.
        if (!id.isNullOrEmpty()) {
            val res = model.repositoryCampaign.changeEnableScenario(
                id, StatusRequest(true)
            )
            // Any other status becomes a failure carrying the response message.
            if (res.status == Status.SUCCESS) {
                collector.emit(Result.success(true))
            } else collector.emit(Result.failure(Throwable(res.message)))
        } else collector.emit(Result.failure(Throwable("Không lấy được id kịch bản !")))
    }
}
