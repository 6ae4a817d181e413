package com.bradenex.orderprocess.fragment.newdetailorder

import kotlinx.coroutines.flow.FlowCollector

// Passes only true values on to the downstream collector.
internal class FilterTrueCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are dropped, so downstream never receives false.
        if (value) downstream.emit(value)
    }
}
