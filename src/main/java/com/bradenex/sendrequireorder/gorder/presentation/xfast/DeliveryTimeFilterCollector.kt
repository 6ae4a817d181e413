/*
 * Forwards each emitted list downstream only when its size equals listPosition's size; for
 * example, with three positions, a list of 3 passes and a list of 2 is dropped.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeFilterCollector<T>(private val unsafeFlow : FlowCollector<T>, private val listPosition : List<Any>)
    : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as List<Any>).size == listPosition.size){
            unsafeFlow.emit(value)
        }
    }
}
