/*
 * Forwards only true values to the wrapped collector and drops false ones, so downstream runs only
 * after a passed check.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import kotlinx.coroutines.flow.FlowCollector

class NewDetailOrderFragmentStartCameraApiFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value as T)
    }
}
