/*
 * Maps a routing to a route item using the pick time captured at construction and emits it once
 * per call.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.mapper.toRouteItem
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector

class PickTimeRouteItemTransform(
    private val pickTime: TimeSelectedModel?
) {
    suspend operator fun invoke(collector: FlowCollector<RoutesItem?>, routing: BbsRouting) {
        // A null pick time emits null rather than skipping, so downstream receives exactly one
        // value per invocation.
        collector.emit(pickTime?.let { routing.toRouteItem(it) })
    }
}
