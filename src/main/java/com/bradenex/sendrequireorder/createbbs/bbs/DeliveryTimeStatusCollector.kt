package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Với mỗi model thời gian nhận được, emit mảng trạng thái thời gian giao hàng.
 */
class DeliveryTimeStatusCollector(
    private val collector: FlowCollector<List<Boolean>>,
    private val statusDeliveryTime: List<Boolean>,
) : FlowCollector<TimeSelectedModel?> {
    override suspend fun emit(value: TimeSelectedModel?) {
        // The value is not read: every element, null included, emits this same statusDeliveryTime
        // list.
        collector.emit(statusDeliveryTime)
    }
}
