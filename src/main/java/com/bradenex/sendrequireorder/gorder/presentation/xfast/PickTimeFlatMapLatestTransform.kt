package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class PickTimeFlatMapLatestTransform(private val isCheckDelay: Boolean, private val viewModel: GCreateXfastOrderViewModel) {
    // Switches to the delay-block check when requested, otherwise emits a single null
    suspend operator fun FlowCollector<Any?>.invoke(value: List<*>?) {
        // With the check off, downstream still gets exactly one null for each upstream value.
        emitAll(if (isCheckDelay) viewModel.checkBlockDelayFailure() else flowOf(null))
    }
}
