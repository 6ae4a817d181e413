/*
 * Flat-map step that turns a selected pick time into the view model's GC delivery-time flow for
 * the given positions and pick address.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.reloadPickTimeGcFlatMap(
    vm: GCreateBbsOrderViewModel,
    listPosition: List<Int>,
    value: Any?,
) {
    // The cast throws if upstream emits anything other than a TimeSelectedModel.
    val timeSelected = value as TimeSelectedModel
    // The pick address id is read from the view model each time a value arrives.
    emitAll(
        vm.getDeliveryTimeWithPositionGC(
            listPosition,
            vm.getPickAddressId(),
            timeSelected,
        ),
    )
}
