/*
 * Fee lookup step: checks that the incoming value is a Boolean, then re-emits everything from the
 * view model's getFeeShipNC flow.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any>.changeFeeShipNcFlatMap(
    it: Any,
    viewmodel: CreateOrderBbsGCViewModel
) {
    // The cast fails with a ClassCastException for any non-Boolean input; the value itself is not
    // used afterwards.
    it as Boolean
    emitAll(viewmodel.getFeeShipNC())
}
