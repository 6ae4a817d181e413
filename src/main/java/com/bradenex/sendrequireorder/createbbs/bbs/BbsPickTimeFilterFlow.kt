/*
 * Wraps a flow of pick addresses so collection passes through BbsPickTimeFilterCollector, which
 * lets values through only when isTypeNC is false and pickTime is non-null.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BbsPickTimeFilterFlow(
    private val flow: Flow<PickAddressModel>,
    private val viewModel: CreatePackageBbsViewModel,
    private val pickTime: TimeSelectedModel?
) : Flow<PickAddressModel> {

    override suspend fun collect(collector: FlowCollector<PickAddressModel>) {
        val emitter = BbsPickTimeFilterCollector(
            collector = collector,
            viewModel = viewModel,
            pickTime = pickTime
        )
        // pickTime is fixed at construction, so a different pick time needs a new wrapper.
        flow.collect(emitter)
    }
}
