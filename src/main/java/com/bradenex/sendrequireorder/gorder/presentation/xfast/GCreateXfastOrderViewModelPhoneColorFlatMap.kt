/*
 * Requests customer point data for a batch of phone numbers and forwards the repository's Result
 * flow to the collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GCreateXfastOrderViewModelPhoneColorFlatMap(
  private val viewModel: GCreateXfastOrderViewModel,
) {
  suspend operator fun invoke(collector: FlowCollector<Result<List<PointOrderObj>>>, phones: List<String>) {
    collector.emitAll(
      viewModel.repository.getPhoneColorAppShop(
        RequestParam().apply {
          // Every request sends the whole list as customer_tels with a fixed limit of 10.
          addParam("customer_tels", phones)
          addParam("limit", 10)
        }
      )
    )
  }
}
