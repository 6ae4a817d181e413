/*
 * Passes on only the upstream values whose customer phone number is present and passes
 * isValidPhoneNumber, forwarding each one unchanged to the wrapped collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeDeliveryFilterCollector<T>(private val collector: FlowCollector<OrderDelivery>)
    : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value is cast to OrderDelivery, so a value of any other type throws
        // ClassCastException here.
        val delivery = value as OrderDelivery
        val customerTel = delivery.customer.customerTel
        if (customerTel != null && customerTel.isValidPhoneNumber()){
            collector.emit(delivery)
        }
    }
}
