/*
 * Wraps a RoutesItem flow as a cold Flow of TimeSelectedModel. Nothing runs until collect is
 * called, and collect then runs the source through GetPickTimeNcMapCollector, so items are mapped
 * one by one as they arrive.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetPickTimeNcMapFlow(private val flow: Flow<RoutesItem>) : Flow<TimeSelectedModel> {
    override suspend fun collect(collector: FlowCollector<TimeSelectedModel>) {
        flow.collect(GetPickTimeNcMapCollector(collector = collector))
    }
}
