package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.shopbase.utils.flowFromSuspend

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Any?>.parseCustomerFlatMap(
    vm: GCreateBbsOrderViewModel,
    value: Any?,
) {
    // Throws ClassCastException if the value is not a CustomerModel.
    val customer = value as CustomerModel
    // Only addresses that are not yet valid and long enough are sent for parsing.
    emitAll(
        if (!customer.isValidBbsAddress() && customer.getFullAddress().length > 3) {
            flowFromSuspend { vm.parseCustomerAddress(customer) }
        } else {
            // Emitting null keeps one output per customer even when nothing is parsed.
            flowOf(null)
        },
    )
}
