/*
 * First flatMap step of package initialisation: the PkgConfig value only triggers it and is
 * ignored, and the collector receives everything viewModel.getPackageDataFlow() emits.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PkgConfig

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CreatePackageViewModelInitPackageFlatMap1(
    private val viewModel: CreatePackageViewModel
) {
    suspend fun invoke(collector: FlowCollector<PackageModel>, value: PkgConfig) {
        collector.emitAll(viewModel.getPackageDataFlow())
    }
}
