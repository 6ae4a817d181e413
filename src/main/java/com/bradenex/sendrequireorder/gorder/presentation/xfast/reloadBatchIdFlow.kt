/*
 * Requires the trigger value to be a Boolean, then forwards everything that
 * getPickTimeDeliveryTimeAndFeeShip emits.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun GCreateXfastOrderViewModel.`reloadBatchIdFlow`(collector: FlowCollector<Any?>, value: Any?)
{
    // A value that is not a Boolean, including null, throws here before anything is emitted.
    value as Boolean
    collector.emitAll(getPickTimeDeliveryTimeAndFeeShip())
}
