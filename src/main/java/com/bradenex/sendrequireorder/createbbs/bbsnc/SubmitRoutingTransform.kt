/*
 * Adapts a Result<Boolean> flow into BbsSessionModel emissions through SubmitRoutingCollector,
 * using the same session and key for every result.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitRoutingTransform(
    private val flow: Flow<Result<Boolean>>,
    private val session: SessionBBSResponse,
    private val key: String) : suspend (FlowCollector<BbsSessionModel>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BbsSessionModel>) {
        // Each successful result writes the key onto the same session instance again.
        flow.collect(SubmitRoutingCollector(collector, session, key))
    }
}
