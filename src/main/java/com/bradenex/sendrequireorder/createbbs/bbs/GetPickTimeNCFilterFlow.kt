/*
 * Passes routing values from the source on only while the view model is type NC, by wrapping the
 * collector on each collection.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetPickTimeNCFilterFlow(
    private val sourceFlow: Flow<BbsRouting>,
    private val viewModel: CreatePackageBbsViewModel
) : Flow<BbsRouting> {
    override suspend fun collect(collector: FlowCollector<BbsRouting>) {
        // The source is collected again for every call to collect, and nothing is cached.
        sourceFlow.collect(GetPickTimeNCFilterCollector(
            collector,
            viewModel
        ))
    }
}
