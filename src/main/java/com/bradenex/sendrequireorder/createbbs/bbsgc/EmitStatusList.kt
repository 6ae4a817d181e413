/*
 * Re-emits the shared status list once for each value, null included, that the delivery-time flow
 * produces.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<Boolean>>.emitStatusList(
    flowDataTimeDelivery: Flow<TimeSelectedModel?>,
    listStatusDeliveryTime: MutableList<Boolean>
) {
    flowDataTimeDelivery.collect {
        // The same list object goes out each time, so collectors see later additions.
        emit(listStatusDeliveryTime)
    }
}
