/*
 * Acts as the flatMapLatest body for the delivery at a given position. It picks a flow and
 * forwards all of its values.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class CreatePackageBbsViewModelShowDeliveryTimeGCFlatMapLatest(
   private val viewModel: CreatePackageBbsViewModel,
   private val position: Int,
) {
   suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
      val it = value as OrderDelivery
      val deliveryTimeList: List<TimeModel>? = it.deliveryTimeList
      // An empty time list is loaded from the server, otherwise the stored time is reused
      val flow: Flow<Any?> = if (deliveryTimeList != null && deliveryTimeList.isEmpty()) {
         viewModel.getBbsDeliveryTimeGC(viewModel.getPickAddressId(), viewModel.getPickTime(), position, false)
      } else {
         flowOf(it.deliveryTimeModel)
      }
      collector.emitAll(flow)
   }
}
