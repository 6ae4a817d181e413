/*
 * Looks up the phone color of a delivery's customer through the view model and passes every value
 * of that flow on to the collector.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PhoneColorDeliveryFlatMapLatest(
    private val viewModel: CreateScriptSessionBBSViewModel
) {
    suspend fun invoke(collector: FlowCollector<Any>, delivery: OrderDelivery) {
        // A missing phone number is sent as an empty string, so the list always holds exactly one
        // entry.
        collector.emitAll(viewModel.getPhoneColor(mutableListOf(delivery.customer.customerTel.orEmpty())))
    }
}
