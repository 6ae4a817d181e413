package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [pkg] to the downstream flow, whatever [result] holds.
 */
internal suspend fun FlowCollector<PackageModel>.emitPackageStep(
    pkg: PackageModel,
    @Suppress("UNUSED_PARAMETER") result: Result<*>
) {
    // Failures in the result are not checked, so the package always goes downstream.
    emit(pkg)
}
