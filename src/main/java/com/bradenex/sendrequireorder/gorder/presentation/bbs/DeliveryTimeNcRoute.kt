/*
 * Emits exactly one value per call: a RoutesItem built from the routing and the picked time, or
 * null when no time was picked, rather than skipping the emission.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.mapper.toRouteItem
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<RoutesItem?>.deliveryTimeNcRoute(
    routing: BbsRouting,
    pickTime: TimeSelectedModel?
) {
    emit(
        pickTime?.let {
            routing.toRouteItem(it)
        }
    )
}
