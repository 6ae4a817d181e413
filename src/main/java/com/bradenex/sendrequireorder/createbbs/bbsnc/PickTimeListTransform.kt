/*
 * Invoking collects the pick-time flow and, for every value including null, emits the same
 * listStatusDeliveryTime list downstream. The call suspends until the source flow completes.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickTimeListTransform(
    private val flow: Flow<TimeSelectedModel?>,
    private val listStatusDeliveryTime: List<Boolean>
) {
    suspend operator fun invoke(collector: FlowCollector<List<Boolean>>) {
        flow.collect(PickTimeListTransformCollector(collector, listStatusDeliveryTime))
    }
}
