/*
 * Forwards a time list downstream only when it holds at least one entry, so empty lists are
 * silently dropped.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class EstPickTimeNCFilterCollector(
    private val downstream: FlowCollector<List<TimeModel>>,
)  : FlowCollector<List<TimeModel>> {
    override suspend fun emit(value: List<TimeModel>) {
        if (value.isNotEmpty()) downstream.emit(value)
    }
}
