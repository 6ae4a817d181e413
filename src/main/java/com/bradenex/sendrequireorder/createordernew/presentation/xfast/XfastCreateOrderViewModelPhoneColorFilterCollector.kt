/*
 * Sits between an upstream flow and the real collector; an empty list produces no emission, so
 * downstream sees nothing.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only non-empty lists to the downstream collector.
 */
internal class XfastCreateOrderViewModelPhoneColorFilterCollector<T>(
    private val collector: FlowCollector<List<T>>
) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
