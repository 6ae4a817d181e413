package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

// Passes a location on only when neither coordinate is zero.
class LocationTruckFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException unless value is a Pair of Numbers.
        val pair = value as Pair<*, *>
        val lat = (pair.first as Number).toDouble()
        val lng = (pair.second as Number).toDouble()
        // A zero on either axis drops the value, e.g. (21.0, 0.0).
        if (lat != 0.0 && lng != 0.0) {
            collector.emit(value)
        }
    }
}
