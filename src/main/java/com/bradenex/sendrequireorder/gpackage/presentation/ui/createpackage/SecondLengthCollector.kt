/*
 * Forwards a pair only when its string is longer than nine characters. A null string counts as
 * length 0 and is dropped.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

class SecondLengthCollector(
    private val collector: FlowCollector<Pair<Int, String>>
) : FlowCollector<Pair<Int, String>> {

    override suspend fun emit(value: Pair<Int, String>) {
        if ((value?.second?.length ?: 0) > 9) {
            collector.emit(value)
        }
    }
}
