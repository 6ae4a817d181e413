/*
 * Turns a repository Result into draft statuses on a flow collector. A success emits SUCCESS with
 * the model's message, and a failure emits FAILED with the exception's message.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.FlowCollector

class DraftResultStatusMapper() {

    suspend operator fun invoke(
        collector: FlowCollector<DraftOrderStatus>,
        result: Result<ResultPackageModel>
    ) {
        if (result.isSuccess) {
            val model = result.getOrNull()
            collector.emit(DraftOrderStatus(DraftStatus.SUCCESS, model?.message))
        }
        // A Result is either a success or a failure, so exactly one of the two emits runs on each
        // call.
        result.exceptionOrNull()?.let {
            collector.emit(DraftOrderStatus(DraftStatus.FAILED, it.message))
        }
    }
}
