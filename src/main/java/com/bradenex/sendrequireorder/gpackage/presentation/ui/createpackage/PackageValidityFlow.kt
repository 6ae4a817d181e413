/*
 * Wraps an upstream flow of AddPackageActionState so that each collection passes the actions
 * through PackageValidityCollector. Because the package list is read on each emission, an action
 * is dropped while any package reports an error.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.AddPackageActionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PackageValidityFlow(
    private val flow: Flow<AddPackageActionState>,
    private val viewModel: CreatePackageViewModel
) : Flow<AddPackageActionState> {
    override suspend fun collect(collector: FlowCollector<AddPackageActionState>) {
        flow.collect(
            PackageValidityCollector(
                collector,
                viewModel
            )
        )
    }

}
