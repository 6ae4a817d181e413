/*
 * Wraps a flow of deliveries and forwards only those whose customer phone number passes
 * isValidPhoneNumber.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only deliveries whose customer has a valid phone number.
internal class ValidPhoneFilterFlow(
    private val source: Flow<OrderDelivery>
) : Flow<OrderDelivery> {
    /**
     * Each collect re-collects the source. A null phone number does not equal true, so that
     * delivery is dropped.
     */
    override suspend fun collect(collector: FlowCollector<OrderDelivery>) {
        source.collect { delivery ->
            if (delivery.customer.customerTel?.isValidPhoneNumber() == true) {
                collector.emit(delivery)
            }
        }
    }
}
