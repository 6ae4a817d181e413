/*
 * Turns each Boolean Result from the submit flow into a BbsSessionModel and forwards it to the
 * wrapped collector. A success yields a SUCCESS model carrying the session stamped with the key,
 * and a failure yields a FAIL model carrying the error message.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mô tả: Maps the submit result to a [BbsSessionModel]; on success the session gets the key id.
 * Origin: GCreateBbsOrderViewModel.submitRouting
 */
internal class SubmitRoutingTransformCollector(
    private val collector: FlowCollector<BbsSessionModel?>,
    private val session: SessionBBSResponse,
    private val key: String
) : FlowCollector<Result<Boolean>> {

    override suspend fun emit(value: Result<Boolean>) {
        // A Result is always either success or failure, so exactly one of the two branches below
        // replaces this default.
        var model: BbsSessionModel = BbsSessionModel()
        // Only success versus failure is checked here; the Boolean inside a success is not read.
        value.onSuccess {
            // This mutates the shared session object, so whoever else holds it also sees the new
            // keyId.
            session.keyId = key
            model = BbsSessionModel(
                status = STATUS.SUCCESS,
                data = session
            )
        }
        value.onFailure {
            // Only the throwable's message is kept, and it may be null.
            model = BbsSessionModel(
                status = STATUS.FAIL,
                message = it.message
            )
        }
        // Exactly one model is emitted for each incoming result.
        collector.emit(model)
    }

}
