/*
 * Ignores each incoming pick time's content and emits the stored status list; since the reference
 * is emitted, later mutations by the list's owner remain visible downstream.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector

class PickTimeListTransformCollector(
    private val collector: FlowCollector<List<Boolean>>,
    private val listStatusDeliveryTime: List<Boolean>
) : FlowCollector<TimeSelectedModel?> {
    override suspend fun emit(value: TimeSelectedModel?) {
        collector.emit(listStatusDeliveryTime)
    }
}
