/*
 * Narrows each list result to the pick address with the matching id and forwards it downstream;
 * failed results become a view model message instead.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

class DelayAddressCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<PickAddressModel?>,
    private val picAddressId: String,
    private val viewModel: CreatePackageViewModel
) : kotlinx.coroutines.flow.FlowCollector<Result<List<PickAddressModel>>> {
    override suspend fun emit(value: Result<List<PickAddressModel>>) {
        // An empty list or no match emits null; with duplicate ids, the first match wins.
        value.getOrNull()?.let { collector.emit(it.find { item -> item.pickAddressId == picAddressId }) }
        value.exceptionOrNull()?.let { viewModel.showMessage(it.message) }
    }
}
