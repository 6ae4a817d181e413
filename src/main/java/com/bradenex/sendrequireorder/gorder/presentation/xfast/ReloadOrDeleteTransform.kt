/*
 * Maps the step code from the create-result stage to a follow-up flow. A code of 1 deletes the
 * draft when mPkgDTO has an idDraft, 3 reloads the batch id, and any other case emits a single
 * null.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private class ReloadOrDeleteTransform(
    private val viewModel: GCreateXfastOrderViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?
    ) {
        val flow = when (value as Int) {
            1 -> {
                viewModel.mPkgDTO?.idDraft?.let {
                    viewModel.deleteOrder(it.toString())
                } ?: flowOf(null)
            }

            3 -> {
                viewModel.reloadBatchId(true)
            }

            else -> flowOf(null)
        }
        collector.emitAll(flow)
    }
}
