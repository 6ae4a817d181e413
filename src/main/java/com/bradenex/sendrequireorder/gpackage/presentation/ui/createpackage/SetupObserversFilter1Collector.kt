/*
 * Lets a Boolean value through only when it is true.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.FlowCollector

internal class SetupObserversFilter1Collector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Throws ClassCastException if T is not Boolean.
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
