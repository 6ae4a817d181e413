/*
 * Maps each possibly null route from the source to the pick time selection it holds, and leaves
 * the conversion to GetPickTimeNCMapTimeCollector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetPickTimeNCMapTimeFlow(
    private val sourceFlow: Flow<RoutesItem?>
) : Flow<TimeSelectedModel> {
    override suspend fun collect(collector: FlowCollector<TimeSelectedModel>) {
        // Null routes from upstream reach the collector's cast unchanged, so a null makes
        // collection throw.
        sourceFlow.collect(GetPickTimeNCMapTimeCollector<RoutesItem?>(
            collector
        ))
    }
}
