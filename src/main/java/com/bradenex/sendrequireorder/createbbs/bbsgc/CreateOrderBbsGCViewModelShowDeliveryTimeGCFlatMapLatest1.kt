package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

@Suppress("FunctionName")
internal class CreateOrderBbsGCViewModelShowDeliveryTimeGCFlatMapLatest1(
  private val position: Int,
  private val viewModel: CreateOrderBbsGCViewModel
) {
  // An empty delivery time list triggers a new load; otherwise the current model is reused.
  public suspend operator fun invoke(collector: FlowCollector<Any?>,
      orderDelivery: OrderDelivery) {
    val deliveryTimeList = orderDelivery.deliveryTimeList
    // A null list does not count as empty. It takes the else branch, and no fetch is made. Only a
    // non-null list with no entries triggers the load, which uses the pick address id and pick
    // time for this position.
    val flow2: Flow<Any?> = if((deliveryTimeList != null)  && deliveryTimeList.isEmpty()) {
      viewModel.getBbsDeliveryTimeGC(viewModel.getPickAddressId(position),
          viewModel.getPickTime(position), position, false)
    } else {
      // The current model is emitted exactly once, even when it is null.
      flowOf(orderDelivery.deliveryTimeModel)
    }
    // The fetch flow's values pass downstream untyped, as Any?.
    collector.emitAll(flow2)
  }
}
