/*
 * Turns a session response into the order-creation flow for the delivery list and pickup, turning
 * on the loading indicator first.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.jvm.internal.Ref

suspend fun CreateOrderBbsViewModel.actionFlowCreateOrderFlatMapLatest3(
    collector: FlowCollector<Any?>,
    value: SessionBBSResponse,
    listDelivery: Ref.ObjectRef<List<OrderDelivery>>,
    bbsPickup: BbsPickup,
) {
  showLoading(true)
  // Reads the ref's list at the moment this step runs, so it uses the latest value assigned to the
  // shared ref.
  collector.emitAll(
      createOrderWithList(
          listDelivery.element,
          bbsPickup,
          value
      )
  )
}
