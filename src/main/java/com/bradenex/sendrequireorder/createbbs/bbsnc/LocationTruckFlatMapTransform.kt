/*
 * Expands each incoming coordinate pair into the whole stream from the view model's
 * getAroundTruck, forwarding every element to the collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class LocationTruckFlatMapTransform(
    private val viewModel: CreateOrderBbsViewModel,
    private val lat: Double,
    private val lng: Double
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The value is untyped, so a non-Pair value throws ClassCastException here; each side only
        // needs to be a Number, so Int or Double coordinates both convert.
        val locationPair = value as Pair<*, *>
        // emitAll suspends until the inner flow completes, so pairs are expanded one after
        // another.
        collector.emitAll(
            viewModel.getAroundTruck(
                (locationPair.first as Number).toDouble(),
                (locationPair.second as Number).toDouble()
            )
        )
    }
}
