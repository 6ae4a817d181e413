/*
 * Emits the session paired with the list as exactly one Pair value into the collector; a null
 * session passes through unchanged.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun createOrderWithListFlatMapLatest(
    collector: FlowCollector<Pair<SessionBBSResponse?, List<*>>>,
    list: List<*>,
    session: SessionBBSResponse?
) {
    collector.emitAll(flowOf(session to list))
}
