/*
 * Serves as a flatMap step: for each upstream Result, it forwards every item of the view model's
 * delivery-time-and-ship flow, built from the fixed constructor arguments.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DeliveryTimeAndShipFlatMap(
    private val model: GCreateBbsOrderViewModel,
    private val pickAddress: PickAddressModel,
    private val pickTime: TimeSelectedModel,
    private val position: Int
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Result<*>
    ) {
        // value is never read, so each upstream item repeats the same request.
        val flow = model.getDeliveryTimeAndShipWithPositionGC(pickAddress, pickTime, position)
        collector.emitAll(flow)
    }
}
