/*
 * A Flow of RequestParam built on a flow of pick addresses. Collecting it collects the upstream
 * and routes each address through PickTimeGcMapCollector, which turns it into a pick-time request.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickTimeGcMapFlow(
    private val flow: Flow<PickAddressModel>,
    private val viewModel: CreateOrderBbsGCViewModel
) : Flow<RequestParam> {
    override suspend fun collect(collector: FlowCollector<RequestParam>) {
        // Nothing runs until collect is called, and each call starts a fresh collection of the
        // upstream.
        flow.collect(
            PickTimeGcMapCollector(
                collector,
                viewModel
            )
        )
    }
}
