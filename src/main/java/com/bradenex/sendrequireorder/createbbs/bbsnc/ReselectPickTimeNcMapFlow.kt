/*
 * Wraps a flow so that each upstream element reaches the collector as a single null signal.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReselectPickTimeNcMapFlow(
    private val upstream: Flow<Any>,
): Flow<Void?> {

    override suspend fun collect(collector: FlowCollector<Void?>) {
        upstream.collect(ReselectPickTimeNcMapCollector(collector))
    }
}
