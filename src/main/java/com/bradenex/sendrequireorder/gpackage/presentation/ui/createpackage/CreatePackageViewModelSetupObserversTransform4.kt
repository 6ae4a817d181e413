/*
 * Collects add actions and, through the adapter collector, emits one new active package per action
 * into this collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.AddPackageActionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<PackageModel>.setupObserversTransform4(
    transformFlow: Flow<AddPackageActionState>,
    viewmodel: CreatePackageViewModel
) {
    // Suspends until transformFlow completes; each action is handled in order.
    transformFlow.collect(CreatePackageViewModelSetupObserversInlinedTransform41(this, viewmodel))
}
