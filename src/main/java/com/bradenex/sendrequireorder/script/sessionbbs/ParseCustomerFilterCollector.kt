package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only customers without a valid BBS address. */
class ParseCustomerFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that are not CustomerModel throw. Customers with a valid BBS address are dropped.
        if (!(value as CustomerModel).isValidBbsAddress())
            downstream.emit(value)
    }
}
