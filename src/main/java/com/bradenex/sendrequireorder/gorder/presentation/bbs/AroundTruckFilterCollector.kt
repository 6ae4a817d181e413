/*
 * Forwards coordinate pairs downstream unless either value is exactly 0.0; for example (10.76,
 * 0.0) is dropped, while (10.76, 106.7) passes through.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

internal class AroundTruckFilterCollector(private val downstream: FlowCollector<Pair<Double, Double>>) :
    FlowCollector<Pair<Double, Double>> {

    override suspend fun emit(value: Pair<Double, Double>) {
        if (value.first == 0.0 || value.second == 0.0) return // Loại bỏ như filter
        downstream.emit(value) // Gửi tiếp
    }
}
