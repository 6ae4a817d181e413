/*
 * Emits exactly one pair of the session and its result list to this collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun FlowCollector<Pair<SessionBBSResponse, List<ResultPackageModel>?>>.emitSessionWithOrderList(
    session: SessionBBSResponse,
    list: List<ResultPackageModel>
) {
    // apply returns the one-element flow itself, and emitAll forwards its single pair.
    flowOf(Pair(session, list)).apply {
        emitAll(this)
    }
}
