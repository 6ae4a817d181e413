package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.mapper.toRouteItem
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector

/** Emit route item tạo từ routing theo thời gian lấy hàng, hoặc null khi chưa chọn thời gian. */
private suspend fun FlowCollector<RoutesItem?>.emitDeliveryTimeRoute(
    routing: BbsRouting,
    pickTime: TimeSelectedModel?,
) {
    // A null pickTime still emits null instead of skipping, so collectors see the route cleared.
    emit(pickTime?.let { routing.toRouteItem(it) })
}
