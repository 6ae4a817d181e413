package com.bradenex.internal.gekyc.presentation

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only values that are pairs. */
class CaptureRequiredFaceDirectionsFilterIsInstance1Collector<T>(
	private val collector: FlowCollector<T>,
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		// Only the Pair class is checked, not its element types.
		if (value is Pair<*, *>) collector.emit(value)
	}
}
