/*
 * Picks a pick-time stream from the stored type and the view model's NC check, then forwards all
 * of its values to the collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class InitBbsPackageTimeFlatMap(
    private val type: String,
    private val viewModel: GCreateBbsOrderViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, data: Any?) {
        // Drafts use the NC or GC init flow, "ORDER_NORMAL" uses estimated or address-based pick
        // times, and any other type emits one null.
        val flow: Flow<Any?> = when (type) {
            "DRAFT_NC", "DRAFT_GC" -> when (viewModel.isTypeNC()) {
                true -> viewModel.initFlowNC()
                false -> viewModel.initFlowGC()
            }

            "ORDER_NORMAL" -> when (viewModel.isTypeNC()) {
                true -> viewModel.getEstPickTimeGC()
                false -> viewModel.getPickTimeGC(viewModel.getPickAddressId().orEmpty())
            }

            else -> flowOf(null)
        }
        collector.emitAll(flow)
    }
}
