/*
 * Wraps a downstream collector as a gate. Values other than 1 are dropped silently, so the
 * downstream sees nothing for them.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.FlowCollector

class DeleteFilterCollector(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<Int> {

    // Passes on only the dialog result 1
    override suspend fun emit(value: Int) {
        if (value == 1)
            downstream.emit(value)
    }
}
