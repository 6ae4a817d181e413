/*
 * Turns one Result from a package-creation call into exactly one DraftOrderStatus: SUCCESS
 * carrying the model's message, or FAILED carrying the exception's message.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DraftOrderStatus>.emitDraftOrderStatus(
    result: Result<ResultPackageModel?>
) {
    if (result.isSuccess) {
        // A successful result whose model is null still emits SUCCESS, with a null message.
        emit(DraftOrderStatus(DraftStatus.SUCCESS, result.getOrNull()?.message))
    }
    result.exceptionOrNull()?.let {
        emit(DraftOrderStatus(DraftStatus.FAILED, it.message))
    }
}
