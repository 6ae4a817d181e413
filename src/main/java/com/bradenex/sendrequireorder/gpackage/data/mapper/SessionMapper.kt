package com.bradenex.sendrequireorder.gpackage.data.mapper

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.session.SessionDraftResponse

private const val BATCH_COMPLETED = "completed"
private const val BATCH_FAILED = "failed"

/**
 * A draft session as the result of creating its packages: failed when a draft of it failed (with
 * that draft's message), done when every draft is completed, else still pending. The first draft
 * gives the order and alias.
 */
fun covertSessionToModel(response: SessionDraftResponse): ResultPackageModel {
    val drafts = response.proPackageDrafts
    val failed = drafts.firstOrNull { it.batchStatus == BATCH_FAILED }
    val status = when {
        failed != null -> ResultPackageModel.STATUS.FAIL
        drafts.isNotEmpty() && drafts.all { it.batchStatus == BATCH_COMPLETED } -> ResultPackageModel.STATUS.SUCCESS
        else -> ResultPackageModel.STATUS.PENDING
    }
    val first = drafts.firstOrNull()
    return ResultPackageModel(
        sessionId = response.sessionId,
        message = failed?.batchMessage ?: first?.batchMessage,
        status = status,
        order = first?.order,
        alias = first?.alias,
        indexError = failed?.let { drafts.indexOf(it) }
    )
}
