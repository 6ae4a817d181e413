/*
 * Second flatMap step of package initialisation: each incoming PackageModel is passed to
 * viewModel.getConfigPackageDataFlow, and every value of that flow is forwarded.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CreatePackageViewModelInitPackageFlatMap2(
    private val viewModel: CreatePackageViewModel
) {
    suspend fun invoke(collector: FlowCollector<PackageModel>, value: PackageModel) {
        collector.emitAll(viewModel.getConfigPackageDataFlow(value))
    }
}
