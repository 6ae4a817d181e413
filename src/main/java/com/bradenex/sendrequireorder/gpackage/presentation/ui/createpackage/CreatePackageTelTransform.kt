/*
 * Holds an upstream flow of phone-search results, the view model and the triggering state.
 * Invoking it with a Boolean collector collects that flow through CreatePackageTelCollector and
 * suspends until the upstream completes.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.DeliverInfoActionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreatePackageTelTransform(
    private val flow: Flow<Result<ArrayList<PackageModel>>>,
    private val viewModel: CreatePackageViewModel,
    private val state: DeliverInfoActionState
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        flow.collect(CreatePackageTelCollector(collector, viewModel, state))
    }
}
