/*
 * Collects transformFlow and, for each TimeSelectedModel, emits the shared listStatusDeliveryTime
 * list to outerFlow through DeliveryTimeTransformCollector; the same mutable instance is emitted
 * every time, so appends made elsewhere show up downstream.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeTransform(private val transformFlow : Flow<TimeSelectedModel>, private val listStatusDeliveryTime : MutableList<Boolean>) {
    suspend operator fun invoke(outerFlow : FlowCollector<List<Boolean>>) {
        transformFlow.collect(
            DeliveryTimeTransformCollector(
                outerFlow = outerFlow,
                listStatusDeliveryTime = listStatusDeliveryTime
            )
        )
    }
}
