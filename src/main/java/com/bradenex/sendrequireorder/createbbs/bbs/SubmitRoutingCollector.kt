/*
 * Adapts a Result<Boolean> stream into BbsSessionModel values. A success stamps the key onto the
 * shared session and reports SUCCESS with that session. A failure reports FAIL with the
 * exception's message.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitRoutingCollector(
    private val collector: FlowCollector<BbsSessionModel>,
    private val session: SessionBBSResponse,
    private val key: String
) : FlowCollector<Result<Boolean>> {



    override suspend fun emit(value: Result<Boolean>) {
        // A Result is always either a success or a failure, so one of the branches below always
        // replaces this default before the emit.
        var returnData = BbsSessionModel()

        // The Boolean inside a success is not read, so a success holding false also yields
        // SUCCESS.
        if (value.isSuccess) {
            // This mutates the session object passed in, so every holder of that instance sees the
            // new keyId.
            session.keyId = key
            returnData = BbsSessionModel(STATUS.SUCCESS, session)
        }
        value.exceptionOrNull()?.let {
            // The message is null when the exception carries none.
            returnData = BbsSessionModel(STATUS.FAIL, message = it.message)

        }
        collector.emit(returnData)
    }
}
