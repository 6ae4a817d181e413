package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms a [kotlinx.coroutines.flow.Flow] of [PackageModel] into a flow of [PackageRequest]
 * by applying [setData] enrichment via [PackageStepFlowCollector].
 */
suspend fun FlowCollector<PackageRequest>.collectPackageSteps(
    flow: Flow<PackageModel>,
    viewModel: CreatePackageViewModel
) {
    // Suspends until the upstream flow completes. Each converted request is emitted through this
    // collector in the caller's coroutine.
    flow.collect(PackageStepFlowCollector(this, viewModel))
}
