/*
 * Applies successful customer results to the delivery address state, then emits true downstream.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel

import kotlinx.coroutines.flow.FlowCollector

class SetupObserversLambda48Transform3Collector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: CreatePackageViewModel
) : FlowCollector<Result<CustomerModel?>> {
  override suspend fun emit(it: Result<CustomerModel?>) {
    // Failed results are skipped without emitting or throwing.
    it.onSuccess {
      with(viewModel._deliverAddressStateFlow.value) {
        if (it != null && isValidToParse(it)) {
          viewModel._deliverAddressStateFlow.value = cloneNewParseCustomer(it)
        }
      }
      // Emitted for every success, even for a null or unparsable customer, so true does not mean
      // that the state changed.
      collector.emit(true)
    }
  }
}
