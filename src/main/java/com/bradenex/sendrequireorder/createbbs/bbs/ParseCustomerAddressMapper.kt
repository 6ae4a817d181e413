/*
 * Builds one address string per customer model and emits it, so later steps can work on plain text
 * instead of the model.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import kotlinx.coroutines.flow.FlowCollector

/** Joins the customer's first and last address parts with ", " and emits the result. */
internal class ParseCustomerAddressMapper {
    suspend operator fun invoke(collector: FlowCollector<String>, model: CustomerModel) {
        val address = buildString {
            if (model.customerFirstAddress != null) {
                append(model.customerFirstAddress)
            }
            if (model.customerLastAddress != null) {
                // The separator is added only if text was already appended. For example, "A" and
                // "B" give "A, B", and only "B" gives "B".
                append(if (length > 0) ", " else "", model.customerLastAddress)
            }
        }

        // The string is emitted even when it is empty, which happens when both parts are null or
        // empty.
        collector.emit(address)
    }
}
