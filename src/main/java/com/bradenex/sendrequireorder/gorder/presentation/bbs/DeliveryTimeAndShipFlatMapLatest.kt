/*
 * Acts as a flatMapLatest body that maps each selected position to the view model's
 * delivery-time-and-ship flow. It uses the pick address and pick time fixed at construction and
 * forwards that flow's values downstream.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Thân của: .flatMapLatest { position -> getDeliveryTimeAndShipWithPositionGC(pickAddress, pickTime, position) }
 */
class DeliveryTimeAndShipFlatMapLatest constructor(
    private val viewModel: GCreateBbsOrderViewModel,
    private val pickAddress: PickAddressModel?,
    private val pickTime: TimeSelectedModel?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * The position arrives as Any? and is cast to Number and then toInt, so Int or Long both work
     * (2L becomes 2), while null or a non-number throws. Pick address and time may be null and are
     * passed through as given.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) =
        collector.emitAll(viewModel.getDeliveryTimeAndShipWithPositionGC(
            pickAddress, pickTime, (value as Number).toInt()
        ))
}
