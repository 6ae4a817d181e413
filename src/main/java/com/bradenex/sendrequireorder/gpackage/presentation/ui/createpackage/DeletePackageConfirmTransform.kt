/*
 * Collecting through this routes every delete request from the wrapped flow through
 * DeletePackageConfirmCollector, which yields confirmed states or nulls.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.DeletePackageActionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeletePackageConfirmTransform(
    private val flow: Flow<DeletePackageActionState>
) {

    suspend operator fun invoke(collector: FlowCollector<DeletePackageActionState?>) {
        // Suspends until the source flow completes.
        flow.collect(
            DeletePackageConfirmCollector(
                collector = collector
            )
        )
    }
}
