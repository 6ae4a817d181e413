/*
 * Flow wrapper whose collection routes each upstream value through
 * PickTimeDeliveryTimeRoutingFilterCollector, so downstream sees only BbsRouting values.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickTimeDeliveryTimeRoutingFilter(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            collector = PickTimeDeliveryTimeRoutingFilterCollector(
                collector
            )
        )
    }
}
