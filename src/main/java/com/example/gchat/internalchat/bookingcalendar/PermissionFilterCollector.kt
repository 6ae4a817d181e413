/*
 * Used by PermissionFilterFlow. False values are dropped without reaching the wrapped collector.
 */
package com.example.gchat.internalchat.bookingcalendar

import kotlinx.coroutines.flow.FlowCollector

// Passes on only granted (true) values.
internal class PermissionFilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            this.collector.emit(value)
        }
    }
}
