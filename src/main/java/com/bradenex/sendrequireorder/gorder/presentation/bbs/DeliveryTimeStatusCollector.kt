/*
 * Replaces every upstream value with the same stored Boolean list. The value is only cast to
 * TimeSelectedModel, and the cast fails for other values, then the stored list is emitted
 * unchanged.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeStatusCollector<T>(
    private val statusDeliveryTimeInlined: List<Boolean>,
    private val flowCollector: FlowCollector<List<Boolean>>,
) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as TimeSelectedModel
        flowCollector.emit(statusDeliveryTimeInlined)
    }
}
