/*
 * Adapts a Number flow to an Int flow: each value is converted with toInt() and forwarded only if
 * the view model's isTypeNC() returns false when that value arrives.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeFilterFlow(
    private val upstream: Flow<Number>,
    private val model: GCreateBbsOrderViewModel
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(DeliveryTimeFilterCollector(collector, model))
    }
}
