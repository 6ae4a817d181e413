/*
 * Decorates a source flow so that collecting it passes only BbsRouting values through to the
 * caller's collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BbsRoutingFilterFlow(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(BbsRoutingFilterCollector(collector))
    }
}
