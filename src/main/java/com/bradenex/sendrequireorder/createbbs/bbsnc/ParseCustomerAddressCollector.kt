package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only customers whose address is not yet a valid BBS address.
 */
class ParseCustomerAddressCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<Any?> {
    /**
     * A null value or one that is not a CustomerModel throws here instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        (value as CustomerModel).isValidBbsAddress().takeIf { it.not() }?.run {
            downstream.emit(value as T)
        }
    }
}
