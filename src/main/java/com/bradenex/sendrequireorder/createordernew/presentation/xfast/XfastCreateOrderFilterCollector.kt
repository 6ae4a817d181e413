/*
 * Forwards to the downstream collector only those pairs whose Boolean is true and drops the
 * others.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

internal class XfastCreateOrderFilterCollector(
    private val downstream: FlowCollector<Pair<Boolean, String>>
) : FlowCollector<Pair<Boolean, String>> {
    override suspend fun emit(value: Pair<Boolean, String>) {
        if (value.first) {
            downstream.emit(value)
        }
    }
}
