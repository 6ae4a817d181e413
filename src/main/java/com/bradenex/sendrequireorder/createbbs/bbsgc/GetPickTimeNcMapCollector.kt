/*
 * Maps each RoutesItem arriving from an upstream flow to a TimeSelectedModel. The model takes the
 * item's pick range text, pick date, work shift, time slot and ssId, and is then emitted to the
 * wrapped collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector

class GetPickTimeNcMapCollector<T>(private val collector: FlowCollector<TimeSelectedModel>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be a RoutesItem; any other type throws ClassCastException here.
        val routesItem = value as RoutesItem
        collector.emit(with(routesItem) {
            TimeSelectedModel(
                text = pickRangeTime,
                date = pickDate,
                workShift = pickWorkShift,
                timeSlot = pickTimeSlot,
                id = ssId
            )
        })
    }
}
