/*
 * Wraps a delivery flow so that collection goes through the filter collector. That collector drops
 * values while the view model reports isTypeNC, checking once for each value at collection time.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreatePackageBbsViewModelShowDeliveryTimeGCFilter(
   private val flow: Flow<OrderDelivery>,
   private val viewModel: CreatePackageBbsViewModel,
) : Flow<OrderDelivery> {
   override suspend fun collect(collector: FlowCollector<OrderDelivery>) {
      flow.collect(CreatePackageBbsViewModelShowDeliveryTimeGCFilterCollector(collector, viewModel))
   }
}
