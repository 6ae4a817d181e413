/*
 * Collecting through this passes each delete request from the source flow to
 * DeletePackageRemoveCollector with the given view model. One package or null is emitted per
 * request.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.DeletePackageActionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeletePackageRemoveTransform(
    private val flow: Flow<DeletePackageActionState>,
    private val viewModel: CreatePackageViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<PackageModel?>) {
        // Suspends until the source flow completes.
        flow.collect(
            DeletePackageRemoveCollector(
                collector = collector, viewModel = viewModel
            )
        )
    }
}
