/*
 * Wraps an upstream flow so that collecting it yields the fixed session model once per upstream
 * item, in upstream order.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SaveSessionMapFlow(
    private val upstream: Flow<Any>,
    private val bbsSessionModel: BbsSessionModel,
) : Flow<BbsSessionModel> {
    override suspend fun collect(collector: FlowCollector<BbsSessionModel>) {
        // Nothing runs until collect is called, and errors from upstream propagate unchanged.
        upstream.collect(SaveSessionMapCollector(collector, bbsSessionModel))
    }
}
