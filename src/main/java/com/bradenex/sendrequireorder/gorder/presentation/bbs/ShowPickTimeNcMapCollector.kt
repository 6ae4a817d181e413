/*
 * Maps each upstream BbsRouting to a list of TimeModel through toListTimeModel and emits exactly
 * one list per routing.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import kotlinx.coroutines.flow.FlowCollector

class ShowPickTimeNcMapCollector<T>(
    private val collector: FlowCollector<List<TimeModel>>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so a value of T that is not a BbsRouting fails with
        // ClassCastException at emit time.
        return collector.emit((value as BbsRouting).toListTimeModel())
    }
}
