/*
 * Feeds a flow of address lookup results through PickPostOfficeResultCollector, which keeps the
 * entry matching picAddressId.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickPostOfficeDialogTransform(
    private val flow: Flow<Result<List<PickAddressModel>>>,
    private val picAddressId: String?,
    private val viewModel: CreatePackageViewModel
) {
    /**
     * Suspends until the source flow finishes.
     */
    suspend operator fun invoke(collector: FlowCollector<PickAddressModel?>) {
        flow.collect(
            PickPostOfficeResultCollector(collector, picAddressId, viewModel)
        )
    }
}
