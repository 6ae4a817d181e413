/*
 * Forwards a value downstream only when its customer phone number passes isValidPhoneNumber;
 * anything else is dropped.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneValidFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Despite the generic type, every value is cast to OrderDelivery, so any other type throws
        // ClassCastException here.
        if ((value as OrderDelivery).customer.customerTel.isValidPhoneNumber()) {
            collector.emit(value)
        }
    }
}
