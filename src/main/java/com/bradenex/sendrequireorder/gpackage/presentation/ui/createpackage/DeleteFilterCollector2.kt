/*
 * Same gate as DeleteFilterCollector. Only the value 1 reaches the downstream collector, and every
 * other value is discarded without any emission.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.FlowCollector

class DeleteFilterCollector2(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<Int> {

    // Passes on only the dialog result 1
    override suspend fun emit(value: Int) {
        if (value == 1)
            downstream.emit(value)
    }
}
