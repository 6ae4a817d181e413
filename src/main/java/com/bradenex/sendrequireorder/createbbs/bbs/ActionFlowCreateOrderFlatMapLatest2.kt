/*
 * Chooses the next flow from a session. An update whose session status equals SUCCESS emits the
 * results of viewModel.submitRouting for the selected route, and every other case, including a
 * null session, re-emits the session unchanged.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ActionFlowCreateOrderFlatMapLatest2(
    private val viewModel: CreatePackageBbsViewModel
) {

    // When updating a successfully saved session, submit the selected route
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val session = value as BbsSessionModel?
        collector.emitAll(
            if (viewModel.isUpdateSession() && session?.status?.equals(STATUS.SUCCESS) == true) {
                // Requires bbsRouteState to hold a RoutesItem and sessionDetail to be non-null;
                // otherwise the cast or the !! throws.
                viewModel.submitRouting(
                    (viewModel.bbsRouteState.value as RoutesItem).keyId,
                    viewModel.sessionDetail!!
                )
            } else {
                flowOf(session)
            }
        )
    }
}
