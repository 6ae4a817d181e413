/*
 * Builds a Boolean flow body from customer results by collecting them through a collector that
 * updates the view model.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetupObserversLambda58Transform1(
    private val flow: Flow<Result<CustomerModel?>>, private val viewModel: CreatePackageViewModel
) : suspend (FlowCollector<Boolean>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Boolean>) {
    // Returns only after the source flow completes.
    flow.collect(SetupObserversLambda58Transform1Collector(collector, viewModel))
  }
}
