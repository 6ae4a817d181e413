/*
 * Turns a position/address pair into the flow of results from callParseCustomer for that address.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlin.Pair

import kotlinx.coroutines.flow.flow

internal suspend fun CreatePackageViewModelSetupObserversFlatMapLatest12(
    it: Pair<Int, String?>,
    viewModel: CreatePackageViewModel
) = flow {
    // A null address produces no call to callParseCustomer.
    val address = it.second ?: return@flow
    // Every parsed result is re-emitted in order; the Int position is not used.
    viewModel.callParseCustomer(address).collect {
        emit(it)
    }
}
