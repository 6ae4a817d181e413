/*
 * Converts each routing into a list of time models with toListTimeModel and sends it downstream,
 * one list per routing, in the order the routings arrive.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import kotlinx.coroutines.flow.FlowCollector

class ShowPickTimeNcMapCollector(private val downstream: FlowCollector<List<TimeModel>>) :
    FlowCollector<BbsRouting> {
    override suspend fun emit(routingBbs: BbsRouting) =
        downstream.emit(routingBbs.toListTimeModel())

}
