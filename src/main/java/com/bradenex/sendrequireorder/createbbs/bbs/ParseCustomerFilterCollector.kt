package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only customers whose address is not yet a valid BBS address. */
@JvmInline
internal value class ParseCustomerFilterCollector<T: CustomerModel>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(customerModel: T) {
        // Customers whose address is already a valid BBS address are dropped silently, and nothing
        // is emitted for them.
        if (!customerModel.isValidBbsAddress()) {
            collector.emit(customerModel)
        }
    }
}
