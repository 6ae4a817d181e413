/*
 * For each successful pick address list, emits the entry whose id matches picAddressId; failures
 * show their message instead.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal suspend fun FlowCollector<PickAddressModel?>.actionShowPickOptionDialogTransform(
    it: Flow<Result<List<PickAddressModel>>>,
    picAddressId: String?,
    viewModel: CreatePackageViewModel,
) {
    it.collect {
        if (it.isFailure) {
            viewModel.showMessage(it.exceptionOrNull()?.message)
        } else {
            // find returns the first match, or null when no id matches.
            emit(it.getOrThrow().find { it.pickAddressId == picAddressId })
        }
    }
}
