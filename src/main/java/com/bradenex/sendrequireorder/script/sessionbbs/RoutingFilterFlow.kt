/*
 * Filters an upstream Boolean flow by wrapping each downstream collector in a new
 * RoutingFilterCollector, so only true values emitted while isTypeNC holds reach downstream.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RoutingFilterFlow(
    private val upstream: Flow<Boolean>,
    private val viewModel: CreateScriptSessionBBSViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(RoutingFilterCollector(collector, viewModel))
    }
}
