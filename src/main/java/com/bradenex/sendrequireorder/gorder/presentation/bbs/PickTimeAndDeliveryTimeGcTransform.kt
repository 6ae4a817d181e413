/*
 * Acts as a flow transform step: with the flag set at construction it forwards every value of the
 * view model's block-delay failure check, and otherwise it emits a single null.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class PickTimeAndDeliveryTimeGcTransform(
    private val isCheckDelay: Boolean,
    private val model: GCreateBbsOrderViewModel
) {

    suspend fun transform(collector: FlowCollector<Any?>, data: List<Any?>) {
        val transformedFlow = if (isCheckDelay) {
            model.checkBlockDelayFailure()
        } else {
            // A single null gives downstream exactly one value when no check is made; data is not
            // read in either branch.
            flowOf<Any?>(null)
        }
        collector.emitAll(transformedFlow)
    }
}
