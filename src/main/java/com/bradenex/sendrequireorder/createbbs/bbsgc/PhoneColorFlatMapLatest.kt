/*
 * Fetches the colour map for one customer's phone number and forwards everything getPhoneColor
 * emits. A null number is sent as an empty string.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.phoneColorFlatMapLatest(
    newDelivery: OrderDelivery,
    viewModel: CreateOrderBbsGCViewModel
) {
    emitAll(viewModel.getPhoneColor(mutableListOf(newDelivery.customer.customerTel ?: "")))
}
