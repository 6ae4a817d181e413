/*
 * Flow that collects its source through a PermissionFilterCollector, so its collectors see only
 * true values, the same result as filter { it }.
 */
package com.example.gchat.internalchat.bookingcalendar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PermissionFilterFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val filterCollector = PermissionFilterCollector(collector)
        this.flow.collect(filterCollector)
    }
}
