/*
 * Treats the incoming value as the package and requests a product order with a fresh default
 * RequestParam. Each order result is turned into package-step values by emitPackageStep.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class CreatePackageStepFlowLatest2(
    private val model: CreatePackageViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val pkg = value as PackageModel
        // transformLatest cancels the running emitPackageStep block when a newer order result
        // arrives.
        collector.emitAll(model.createProductOrderIfNeed(RequestParam()).transformLatest { emitPackageStep(pkg, it) })
    }
}
