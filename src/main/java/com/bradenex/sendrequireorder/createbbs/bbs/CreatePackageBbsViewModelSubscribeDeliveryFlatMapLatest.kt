package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Switches to the phone color flow of the latest delivery's customer phone number. */
class CreatePackageBbsViewModelSubscribeDeliveryFlatMapLatest(private val model: CreatePackageBbsViewModel) {
    suspend operator fun FlowCollector<Any>.invoke(delivery: OrderDelivery) {
        // A missing phone number becomes an empty string, so getPhoneColor always receives a
        // one-element list.
        emitAll(model.getPhoneColor(mutableListOf(delivery.customer.customerTel ?: "")))
    }
}
