/*
 * Asks the model for phone colours for one delivery's customer phone and forwards each emitted
 * value to this collector.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any>.emitPhoneColors(
    model: XfastCreateOrderViewModel,
    delivery: OrderDelivery
) {
    // A null customerTel becomes an empty string, so the list always holds exactly one element.
    val flowPhoneColor = model.getPhoneColor(arrayListOf(delivery.customer.customerTel.orEmpty()))
    emitAll(flowPhoneColor)
}
