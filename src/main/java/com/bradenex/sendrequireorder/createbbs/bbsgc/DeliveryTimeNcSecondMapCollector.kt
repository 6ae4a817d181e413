/*
 * Pulls the time-selection list out of each pair emitted upstream and forwards it.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeNcSecondMapCollector<T>(private val collector: FlowCollector<List<TimeSelectedModel>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Null pairs are dropped here, without emitting anything.
        if (value == null) return
        collector.emit((value as Pair<*, List<TimeSelectedModel>>).second)
    }

}
