/*
 * Unwraps each upstream pair by forwarding only its second element, the selected-times list, to
 * the wrapped collector, and drops the first element of whatever type.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

class DeliveryTimeNcSecondCollector<T>(private val collector: FlowCollector<List<TimeSelectedModel>>) :
    FlowCollector<Pair<*, List<TimeSelectedModel>>> {
    override suspend fun emit(value: Pair<*, List<TimeSelectedModel>>) {
        collector.emit(value.second)
    }
}
