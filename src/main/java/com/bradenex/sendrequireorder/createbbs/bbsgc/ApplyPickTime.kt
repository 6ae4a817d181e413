package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.mapper.toRouteItem
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

// Updates the route state and the first pickup with the chosen pick time.
internal suspend fun CreateOrderBbsGCViewModel.applyPickTime(routing: BbsRouting?, model: TimeSelectedModel?) {
    // Route state stays unchanged when routing is null or no route item is produced.
    model?.let { routing?.toRouteItem(it) }?.also { routeItem -> _bbsRouteState.value = routeItem }
    val pointOrder = getPointOrder(0)
    // Runs even for a null model, so the first pickup's pick time becomes null.
    updatePickup(0, pointOrder.pickup.copy(bbsTimeModel = model))
}
