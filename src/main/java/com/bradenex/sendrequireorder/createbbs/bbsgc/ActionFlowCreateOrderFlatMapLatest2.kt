/*
 * When isUpdateSession() is true and the result succeeded, emits the routing submission's flow;
 * otherwise it passes the result on unchanged.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ActionFlowCreateOrderFlatMapLatest2(private val viewModel: CreateOrderBbsGCViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val result = value as BbsSessionModel?
        collector.emitAll(
            if (viewModel.isUpdateSession() && result?.status == STATUS.SUCCESS) {
                // At this point bbsRouteState must hold a RoutesItem and sessionDetail must be
                // non-null, or the flow fails.
                viewModel.submitRouting(
                    (viewModel.bbsRouteState.value as RoutesItem).keyId, viewModel.sessionDetail!!
                )
            } else flowOf(result)
        )
    }
}
