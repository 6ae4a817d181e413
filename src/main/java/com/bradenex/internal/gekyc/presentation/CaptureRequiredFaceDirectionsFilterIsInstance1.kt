/*
 * Wraps any flow so that each collection forwards only the values that are Pair instances,
 * whatever their element types.
 */
package com.bradenex.internal.gekyc.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CaptureRequiredFaceDirectionsFilterIsInstance1<T>(
	private val flow: Flow<T>,
) : Flow<T> {
	override suspend fun collect(collector: FlowCollector<T>) {
		flow.collect(CaptureRequiredFaceDirectionsFilterIsInstance1Collector(collector))
	}
}
