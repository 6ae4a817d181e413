/*
 * Forwards each value unchanged unless it is empty; values are cast to List<*>, so a non-list
 * throws ClassCastException.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only non-empty phone number lists. */
class PhoneColorFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (!(value as List<*>).isEmpty()) {
            downstream.emit(value)
        }
    }
}
