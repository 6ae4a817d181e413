/*
 * Turns each BbsRouting from upstream into a list of TimeModel through toListTimeModel and passes
 * it downstream.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import kotlinx.coroutines.flow.FlowCollector

internal class PickTimeNcMapCollector(private val collector: FlowCollector<List<TimeModel>>) :
    FlowCollector<BbsRouting> {
    override suspend fun emit(value: BbsRouting) {
        // Each routing yields exactly one list, in arrival order.
        collector.emit(value.toListTimeModel())
    }
}
