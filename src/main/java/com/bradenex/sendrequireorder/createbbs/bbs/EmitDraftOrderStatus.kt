/*
 * Converts a Result for a draft package into a single DraftOrderStatus emission: SUCCESS with the
 * model's message, or FAILED with the exception's message.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DraftOrderStatus>.emitDraftOrderStatus(result: Result<ResultPackageModel?>) {
    // A null model still counts as success; its message is then null.
    result.onSuccess { model ->
        emit(
            DraftOrderStatus(
                status = DraftStatus.SUCCESS,
                message = model?.message,
            )
        )
    }

    result.exceptionOrNull()?.let {
        emit(DraftOrderStatus(status = DraftStatus.FAILED, message = it.message))
    }
}
