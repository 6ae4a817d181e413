package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Biến mỗi model thời gian của flow thành mảng trạng thái thời gian giao hàng.
 */
suspend fun FlowCollector<List<Boolean>>.transformDeliveryTimeStatus(
    flow: Flow<TimeSelectedModel?>,
    statusDeliveryTime: List<Boolean>,
) {
    // Suspends until flow completes, emitting one status list per element, in order.
    flow.collect(DeliveryTimeStatusCollector(this, statusDeliveryTime))
}
