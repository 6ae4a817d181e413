/*
 * Wraps a delivery flow so that each collection runs the source through
 * CreatePackageBbsViewModelSubscribeDeliveryFilterCollector; nothing is filtered until collect is
 * called.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreatePackageBbsViewModelSubscribeDeliveryFilterFlow(private val source: Flow<OrderDelivery>) : Flow<OrderDelivery> {
    override suspend fun collect(collector: FlowCollector<OrderDelivery>) {
        source.collect(CreatePackageBbsViewModelSubscribeDeliveryFilterCollector(collector))
    }
}
