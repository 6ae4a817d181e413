/*
 * Collects the wrapped package flow through InitPackageFlowCollector, so the view model's section
 * flows are updated before each value reaches the collector given to invoke.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitPackageFlowTransform(
    private val flow: Flow<PackageModel>,
    private val viewModel: CreatePackageViewModel
) {
    suspend fun invoke(collector: FlowCollector<PackageModel>) {
        flow.collect(InitPackageFlowCollector(collector, viewModel))
    }
}
