package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class CreateOrderBbsGCViewModelShowDeliveryTimeGCFilter1Collector(
  public val downstream: FlowCollector<OrderDelivery>,
  private val viewModel: CreateOrderBbsGCViewModel
) : FlowCollector<OrderDelivery> {
  // Values pass only when the view model is not of the NC type.
  public override suspend fun emit(`value`: OrderDelivery) {
    // The flag is read on every value, so a change takes effect mid-stream.
    if (!viewModel.isTypeNC()) {
      downstream.emit(`value`)
    }
  }
}
