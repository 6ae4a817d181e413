package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlin.Pair

import kotlinx.coroutines.flow.flow

internal suspend fun CreatePackageViewModelSetupObserversFlatMapLatest12(
    it: Pair<Int, String?>,
    Create_packageViewModel: CreatePackageViewModel
) = flow {
    // A null address reaches callParseCustomer as the text "null".
    Create_packageViewModel.callParseCustomer(it.second.toString()).collect {
        emit(it)
    }
}
