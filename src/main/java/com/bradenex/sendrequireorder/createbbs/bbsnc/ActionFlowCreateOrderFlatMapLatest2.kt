/*
 * When a session is being updated and came back successful, emits the results of the routing
 * submission; otherwise re-emits the incoming value unchanged.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun CreateOrderBbsViewModel.actionFlowCreateOrderFlatMapLatest2(
    collector: FlowCollector<Any?>,
    value: BbsSessionModel?,
) {
  // The cast and the !! throw if the route state is not a RoutesItem or sessionDetail is null.
  collector.emitAll(
      if (isUpdateSession() && value?.status == STATUS.SUCCESS)
        submitRouting(
            (bbsRouteState.value as RoutesItem).keyId,
            sessionDetail!!
        )
      else flowOf(value)
  )
}
