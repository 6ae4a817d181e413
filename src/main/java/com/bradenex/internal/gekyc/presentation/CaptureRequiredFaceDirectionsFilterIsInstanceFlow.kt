/*
 * Passes the source through unchanged except that null elements are dropped, which narrows the
 * element type to non-null Any.
 */
package com.bradenex.internal.gekyc.presentation

import kotlinx.coroutines.flow.filterIsInstance

class CaptureRequiredFaceDirectionsFilterIsInstanceFlow(private val source: kotlinx.coroutines.flow.Flow<Any?>) :
    kotlinx.coroutines.flow.Flow<Any> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any>) {
        source.filterIsInstance<Any>().collect(collector)
    }
}
