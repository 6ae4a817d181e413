/*
 * Flat-map step of the delete chain. For each incoming value it shows the fragment's progress
 * dialog, then forwards every result from mViewModel.deleteOrder().
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class DeleteFlatMapLambda(private val fragment: CreatePackageFragment) :
    suspend (FlowCollector<Result<Boolean>>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Boolean>>, value: Int) {
        // The progress dialog opens before the deletion flow starts. DeleteTransformCollector
        // hides it.
        fragment.showProgressDialog(true)
        collector.emitAll(fragment.mViewModel.deleteOrder())
    }
}
