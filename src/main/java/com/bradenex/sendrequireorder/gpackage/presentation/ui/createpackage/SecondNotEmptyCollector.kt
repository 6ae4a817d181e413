/*
 * Forwards a pair downstream only when its string is neither null nor empty. A pair such as (3,
 * "") is dropped without any signal.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

class SecondNotEmptyCollector(
    private val collector: FlowCollector<Pair<Int, String>>
) : FlowCollector<Pair<Int, String>> {
    override suspend fun emit(value: Pair<Int, String>) {
        if (value.second.isNullOrEmpty().not()) {
            collector.emit(value)
        }
    }
}
