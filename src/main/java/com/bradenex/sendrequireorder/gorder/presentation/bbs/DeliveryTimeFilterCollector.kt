package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val model: GCreateBbsOrderViewModel
) : FlowCollector<Number> {
    /**
     * The NC check runs for each value, so a type change mid-stream affects only later values.
     */
    override suspend fun emit(value: Number) {
        val intValue = value.toInt()
        // Values pass through only when the order is not of type NC
        if (!model.isTypeNC()) {
            collector.emit(intValue as T)
        }
    }
}
