/*
 * Unpacks a triple of delivery list, pickup and session response, then emits everything the
 * order-creation flow produces; unlike the third step, it does not show loading.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlin.Triple
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun CreateOrderBbsViewModel.actionFlowCreateOrderFlatMapLatest4(
    collector: FlowCollector<Any?>,
    value: Triple<List<OrderDelivery>, BbsPickup, SessionBBSResponse>,
) {
  collector.emitAll(
      createOrderWithList(
          value.first,
          value.second,
          value.third
      )
  )
}
