/*
 * Looks up the phone color for one delivery's customer number and emits every value of that lookup
 * flow into the collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class SubscribeDeliveryPhoneColorFlatMapLatest(private val viewModel : CreateOrderBbsViewModel){
    suspend operator fun invoke(collector: FlowCollector<Any>, delivery : OrderDelivery){
        // A missing phone number is sent as an empty string instead of being skipped.
        val flow = viewModel.getPhoneColor(mutableListOf(delivery.customer.customerTel?:""))
        collector.emitAll(flow)
    }

}
