/*
 * Builds one display address per customer and emits it exactly once.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Joins the customer's first and last address with ", ".
 */
class ParseCustomerAddressTransform {
    suspend operator fun invoke(collector: FlowCollector<String>, model: CustomerModel) {
        var address = ""

        model.customerFirstAddress?.run {
            address += this
        }

        model.customerLastAddress?.run {
            // Null parts are skipped, and the separator appears only after a non-empty first part:
            // "A" and "B" give "A, B", while null and "B" give "B".
            address += if (address.isNotEmpty()) ", " + this else this
        }

        // Still emitted when both parts are null, as an empty string.
        collector.emit(address)
    }
}
