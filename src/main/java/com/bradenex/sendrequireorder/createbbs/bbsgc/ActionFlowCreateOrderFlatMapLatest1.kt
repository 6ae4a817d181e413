/*
 * Replaces each upstream value with the saveSession flow when isTypeNC() is true, or with a single
 * null otherwise.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ActionFlowCreateOrderFlatMapLatest1(
    private val viewModel: CreateOrderBbsGCViewModel, private val activity: FragmentActivity,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val result = value as Pair<*, *>
        // Downstream gets everything the chosen flow emits, so in the non-NC case that is exactly
        // one null.
        collector.emitAll(
            if (viewModel.isTypeNC()) viewModel.saveSession(false, activity)
            else flowOf(null)
        )
    }
}
