/*
 * Casts each incoming action to PackageModel, throwing if it is anything else, ignores its
 * contents, and forwards every value of the view model's pick-address flow to the collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SetupObserversFlatMapLatest6(private val viewModel: CreatePackageViewModel) {
    suspend operator fun FlowCollector<Any?>.invoke(action: Any?) {
        action as PackageModel
        viewModel.apply {
            emitAll(getPickAddressFlow())
        }
    }
}
