/*
 * Filters a delivery flow on each collect by wrapping the caller's collector in
 * DeliveryTelFilterCollector, so only deliveries with a non-null, valid customerTel get through.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Bọc [collector] vào [DeliveryTelFilterCollector] rồi collect [source]. */
class DeliveryTelFilterFlow(private val source: Flow<OrderDelivery>) : Flow<OrderDelivery> {
    /**
     * Every collect starts source again; nothing is cached between collectors.
     */
    override suspend fun collect(collector: FlowCollector<OrderDelivery>) =
        source.collect(DeliveryTelFilterCollector(collector))
}
