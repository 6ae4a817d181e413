/*
 * Casts each value to RoutesItem and copies its pick range time, date, work shift and time slot
 * into a TimeSelectedModel.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector

class GetPickTimeNCMapTimeCollector<T>(
    private val downstream: FlowCollector<TimeSelectedModel>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is not checked against T, so a null value or any other type throws instead of
        // emitting.
        val item = value as RoutesItem
        downstream.emit(TimeSelectedModel(
            text = item.pickRangeTime,
            date = item.pickDate,
            workShift = item.pickWorkShift,
            timeSlot = item.pickTimeSlot
        ))
    }
}
