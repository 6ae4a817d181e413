package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Phát lại toàn bộ thời gian giao theo vị trí ứng với mốc thời gian đã chọn. */
private suspend fun FlowCollector<Any?>.emitDeliveryTimeWithPosition(
    viewModel: CreateOrderBbsViewModel,
    listPosition: List<LatLng>,
    model: TimeSelectedModel
) {
    val id = viewModel.getPickAddressId()
    val flow = viewModel.getDeliveryTimeWithPositionGC(listPosition, id, model)
    // This suspends until the delivery-time flow completes, forwarding each value in order. Any
    // error from that flow reaches this collector's caller.
    emitAll(flow)
}
