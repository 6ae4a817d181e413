/*
 * Joins a customer's first and last address parts into one string and emits it to the caller's
 * collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel

import kotlinx.coroutines.flow.FlowCollector

class CustomerAddressTransform {
    suspend operator fun invoke(collector: FlowCollector<String>, model: CustomerModel) {
        var address = ""
        model.let {
            it.customerFirstAddress?.let { f ->
                address += f
            }

            // Adds ", " only after a non-empty first part; if both parts are null, an empty string
            // is emitted.
            it.customerLastAddress?.let { l ->
                address += if (address.isNotEmpty()) ", $l" else l
            }

        }

        collector.emit(address)
    }
}
