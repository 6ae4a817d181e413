/*
 * Each call emits every listPosition element, in order, into the given collector, and the Boolean
 * argument does not change what is emitted.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll

class DeliveryTimeFlatMapLatest<T>(private val listPosition: List<T>) {
    suspend operator fun invoke(collector: FlowCollector<T>, value: Boolean) {
        collector.emitAll(listPosition.asFlow())
    }
}
