/*
 * Wraps a downstream collector and forwards only non-empty lists of phone strings.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector

class PhoneColorFilterCollector(
    private val collector: FlowCollector<List<String>>
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        // An empty list is dropped here, so nothing downstream receives it.
        val isValid = value.isNotEmpty()
        if (isValid) {
            collector.emit(value)
        }
    }
}
