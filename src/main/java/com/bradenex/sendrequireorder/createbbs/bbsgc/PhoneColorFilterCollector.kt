/*
 * Drops empty lists and passes every non-empty list on unchanged, so downstream receives only
 * lists with at least one element.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.FlowCollector

class PhoneColorFilterCollector(
    private val collector: FlowCollector<List<*>>
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
