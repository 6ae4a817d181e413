/*
 * Converts each route into a TimeSelectedModel from its pick range text, date, work shift and time
 * slot, and forwards it downstream.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector

// Maps a route to the pick time selection it carries.
  class PickTimeNcTimeCollector(
    private val collector: FlowCollector<TimeSelectedModel>
) : FlowCollector<RoutesItem?> {
    override suspend fun emit(value: RoutesItem?) {
        // Upstream must not emit null, since this cast throws on null; it also smart-casts value
        // for the field reads below.
        value as RoutesItem
        collector.emit(
            TimeSelectedModel(
                text = value.pickRangeTime,
                date = value.pickDate,
                workShift = value.pickWorkShift,
                timeSlot = value.pickTimeSlot
            )
        )
    }

}
