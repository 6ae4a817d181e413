/*
 * Emits the session paired with the package list exactly once, as a one-element flow, into the
 * receiving collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private suspend fun FlowCollector<Pair<SessionBBSResponse, List<ResultPackageModel>>>.emitSessionWithList(
    list: List<ResultPackageModel>,
    session: SessionBBSResponse
) {
    // Equivalent to a single emit of the pair.
    emitAll(flowOf(Pair(session, list)))
}
