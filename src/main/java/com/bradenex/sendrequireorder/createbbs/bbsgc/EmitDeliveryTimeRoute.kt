/*
 * Emits a route item built from the routing and the picked time, or emits null when no time has
 * been picked.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.mapper.toRouteItem
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RoutesItem?>.emitDeliveryTimeRoute(routing: BbsRouting, pickTime: TimeSelectedModel?) {
    // A null pickTime skips toRouteItem entirely, so collectors must expect null routes.
    emit(pickTime?.let { routing.toRouteItem(it) })
}
