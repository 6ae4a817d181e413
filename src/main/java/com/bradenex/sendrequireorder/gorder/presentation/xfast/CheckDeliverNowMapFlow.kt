/*
 * Wraps an upstream flow so that each of its values reaches the collector as the Boolean computed
 * by CheckDeliverNowMapCollector. Nothing runs until collect is called, and each collection gets a
 * fresh collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CheckDeliverNowMapFlow(
    private val upstream: Flow<Any?>,
    private val pickTime: TimeSelectedModel?,
    private val viewModel: GCreateXfastOrderViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(CheckDeliverNowMapCollector(collector, pickTime, viewModel));
    }

}
