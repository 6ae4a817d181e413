/*
 * Wraps an upstream flow so that each collection passes its values through
 * ShowEstPickTimeNcFilterCollector, which drops empty lists.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowEstPickTimeNcFilter<T : Any>(
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(ShowEstPickTimeNcFilterCollector(collector))
    }

}
