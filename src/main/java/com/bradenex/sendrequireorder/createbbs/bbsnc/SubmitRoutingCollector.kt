/*
 * Maps a routing-submit Result to a session model. Success stamps the key on the session and
 * reports SUCCESS, while failure reports FAIL with the exception message.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitRoutingCollector(
    private val collector: FlowCollector<BbsSessionModel>,
    private val session: SessionBBSResponse,
    private val key: String,
) : FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        // A Result is always either success or failure, so one branch always replaces this
        // default.
        var fail = BbsSessionModel()
        if (value.isSuccess) {
            // Mutates the session instance passed in, so every holder of it sees the key.
            session.keyId = key
            fail = BbsSessionModel(STATUS.SUCCESS, session)
        }
        value.exceptionOrNull()?.also {
            fail = BbsSessionModel(STATUS.FAIL, message = it.message)
        }
        collector.emit(fail)
    }
}
