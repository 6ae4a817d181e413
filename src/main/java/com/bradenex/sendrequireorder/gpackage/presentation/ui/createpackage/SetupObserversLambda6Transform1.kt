/*
 * Supplies a flow body that maps pick addresses to pick models by collecting the source through a
 * collector that reads the view model's current pick state.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetupObserversLambda6Transform1(private val flow: Flow<PickAddressModel>, private val viewModel: CreatePackageViewModel) : suspend (FlowCollector<PickModel>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PickModel>) {
        // Each upstream address yields one downstream pick model, in order, and collection ends
        // when the source completes.
        flow.collect(
                SetupObserversLambda6Transform1Collector(
                        collector = collector,
                        viewModel = viewModel
                )
        )
    }
}
