/*
 * Joins a customer's first and last address lines into one string and emits it once to the given
 * collector.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun parseCustomerAddress(
    collector: FlowCollector<String>,
    customerModel: CustomerModel
) {
    var customerAddress = ""
    customerModel.customerFirstAddress?.let {
        customerAddress += it
    }
    customerModel.customerLastAddress?.let {
        // A comma is added only after a first part: both set gives "A, B", and both null emits "".
        customerAddress += if (customerAddress.isNotEmpty() == true) ", $it" else it
    }

    collector.emit(customerAddress)
}
