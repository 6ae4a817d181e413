/*
 * Presents an untyped source flow as a Flow of OrderDelivery. Each collection collects the source
 * through SubscribeDeliveryFilterCollector, so only deliveries with a valid phone number reach the
 * caller.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SubscribeDeliveryFilterFlow(private val source: Flow<*>) : Flow<OrderDelivery>{
    override suspend fun collect(collector: FlowCollector<OrderDelivery>) {
        source.collect(SubscribeDeliveryFilterCollector<Any?>(collector))
    }
}
