/*
 * Forwards a CustomerModel downstream only when isValidBbsAddress() returns false. Customers for
 * which it returns true are dropped.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel

import kotlinx.coroutines.flow.FlowCollector

class ParseCustomerFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as CustomerModel).isValidBbsAddress().not()) {
            collector.emit(value)
        }
    }
}
