/*
 * Passes a Boolean value downstream only when it is true; false values are dropped with no
 * emission.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.FlowCollector

internal class SetupObserversFilter11Collector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
