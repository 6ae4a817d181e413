/*
 * Wraps a Boolean flow so that each collection passes the upstream values through a
 * FeeShipFilterCollector built from the downstream collector and the view model.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FeeShipFilterFlow(
    private val upstream: Flow<Boolean>,
    private val viewModel: CreatePackageBbsViewModel
) : Flow<Boolean> {

    /**
     * Cold flow: every collect call starts a fresh upstream collection and suspends until that
     * upstream ends.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            com.bradenex.sendrequireorder.createbbs.bbs.FeeShipFilterCollector(
                collector,
                viewModel
            )
        )
    }
}
