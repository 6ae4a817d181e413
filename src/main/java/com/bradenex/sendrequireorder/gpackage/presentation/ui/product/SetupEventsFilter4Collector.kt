/*
 * Forwards only true values, so each false emission is swallowed and downstream only ever sees
 * true.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import kotlinx.coroutines.flow.FlowCollector

class SetupEventsFilter4Collector<T> constructor(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as Boolean
        if (value) collector.emit(value)
    }
}
