/*
 * Turns each non-null route into a selected-time model by copying its pick range time, date, work
 * shift and time slot.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector

class PickTimeNcSelectedCollector(
    val collector: FlowCollector<TimeSelectedModel?>
) : FlowCollector<RoutesItem?> {
    override suspend fun emit(value: RoutesItem?) {
        // A null route throws NullPointerException here, so nothing is emitted for it.
        val routes = value!!
        val pickRangeTimeModel = routes.pickRangeTime
        val pickDateModel = routes.pickDate
        val pickWorkShiftModel = routes.pickWorkShift
        val pickTimeSlotModel = routes.pickTimeSlot
        // The route's range time becomes the model's display text.
        val data = TimeSelectedModel(
            text = pickRangeTimeModel,
            date = pickDateModel,
            workShift = pickWorkShiftModel,
            timeSlot = pickTimeSlotModel
        )
        collector.emit(data)
    }
}
