/*
 * Streams all values of getPickTimeDeliveryTimeAndFeeShipNC() into the collector; the incoming
 * value must be a Boolean or the cast throws.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun GCreateBbsOrderViewModel.initFlowNcFlatMapLatest2(
    collector: FlowCollector<Any?>,
    isDeliveryByShipGo: Any?
) {

    isDeliveryByShipGo as Boolean
    return collector.emitAll(
        getPickTimeDeliveryTimeAndFeeShipNC()
    )
}
