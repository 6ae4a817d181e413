/*
 * Wraps a flow of order deliveries so that each collection routes every upstream item through
 * PhoneValidFilterCollector, which passes on only those with a valid customer phone.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneValidFilter(
    private val source: Flow<OrderDelivery>
) : Flow<OrderDelivery> {
    override suspend fun collect(collector: FlowCollector<OrderDelivery>) {
        source.collect(PhoneValidFilterCollector(collector))
    }
}
