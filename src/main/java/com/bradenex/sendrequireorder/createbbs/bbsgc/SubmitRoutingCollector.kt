/*
 * Converts each submission Result into a BbsSessionModel and forwards it, one output per input.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse

import kotlinx.coroutines.flow.FlowCollector

// Maps the result of submitting the routing to a session model.
class SubmitRoutingCollector(
    private val collector: FlowCollector<BbsSessionModel>,
    private val session: SessionBBSResponse,
    private val key: String
) : FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        // A Result is either success or failure, so exactly one branch below replaces this
        // default.
        var bbsSessionModel = BbsSessionModel()
        // The Boolean payload is not read; a success holding false still gives SUCCESS.
        value.onSuccess {
            // Sets the key on the shared session object itself, so later emissions see it too.
            session.keyId = key
            bbsSessionModel = BbsSessionModel(STATUS.SUCCESS, session)
        }
        value.onFailure { bbsSessionModel = BbsSessionModel(STATUS.FAIL, message = it.message) }
        collector.emit(bbsSessionModel)
    }
}
