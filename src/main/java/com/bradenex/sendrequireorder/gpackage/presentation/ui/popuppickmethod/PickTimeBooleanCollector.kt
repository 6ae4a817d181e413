package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns any upstream value into a Boolean signal, so a null value still yields true.
 */
class PickTimeBooleanCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {

    // Every received pick time is reported as true, whatever its content
    override suspend fun emit(value: Any?) {
        collector.emit(true)
    }
}
