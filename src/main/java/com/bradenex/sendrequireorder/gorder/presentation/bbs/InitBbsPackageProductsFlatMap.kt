/*
 * Feeds the view model's product stream into the collector, but only for the two draft types.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class InitBbsPackageProductsFlatMap(private val viewModel: GCreateBbsOrderViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, data: Any?) =
        collector.emitAll(
            when (data as String?) {
                "DRAFT_NC", "DRAFT_GC" -> viewModel.initProducts()
                else -> flowOf(null)
            }
        )
}
