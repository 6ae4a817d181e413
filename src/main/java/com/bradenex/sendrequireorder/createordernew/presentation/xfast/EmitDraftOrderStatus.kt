package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Top-level extension to emit [DraftOrderStatus] from a package result into a collector:
 * a SUCCESS status with the package message when [result] succeeded,
 * a FAILED status with the error message when it failed.
 */
suspend fun FlowCollector<DraftOrderStatus>.emitDraftOrderStatus(
    result: Result<ResultPackageModel?>
) {
    // getOrNull is null on failure and also when a success holds null, so the SUCCESS message may
    // be null.
    val model = result.getOrNull()
    if (result.isSuccess) {
        emit(DraftOrderStatus(status = DraftStatus.SUCCESS, message = model?.message))
    }
    // A Result is never both success and failure, so each call emits exactly one status.
    result.exceptionOrNull()?.let {
        emit(DraftOrderStatus(status = DraftStatus.FAILED, message = it.message))
    }
}
