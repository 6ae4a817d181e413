/*
 * Wraps a flow of order deliveries. Collecting it collects the upstream through a collector that
 * forwards each value only while the view model's isTypeNC returns false. The check runs for every
 * value, so a change in that state affects the next value.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class CreateOrderBbsGCViewModelShowDeliveryTimeGCFilter1(
  public val upstream: Flow<OrderDelivery>,
  private val viewModel: CreateOrderBbsGCViewModel
) : Flow<OrderDelivery> {
  public override suspend fun collect(collector: FlowCollector<OrderDelivery>) {
    upstream.collect(CreateOrderBbsGCViewModelShowDeliveryTimeGCFilter1Collector(collector, viewModel))
  }
}
