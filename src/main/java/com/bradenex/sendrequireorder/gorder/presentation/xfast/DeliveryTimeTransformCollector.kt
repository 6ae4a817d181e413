/*
 * For each upstream value, which must be a TimeSelectedModel, emits the shared
 * listStatusDeliveryTime list to outerFlow rather than the value itself.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeTransformCollector<T>(private val outerFlow : FlowCollector<List<Boolean>>,
    private val listStatusDeliveryTime : MutableList<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val model = value as TimeSelectedModel
        outerFlow.emit(listStatusDeliveryTime)
    }
}
