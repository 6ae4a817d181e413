package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel

/**
 * Original source: CreatePackageViewModel.setupObservers
 */
internal suspend fun kotlinx.coroutines.flow.FlowCollector<PickModel>.setupObserversTransform4(transformFlow: kotlinx.coroutines.flow.Flow<Any?>, viewModel: CreatePackageViewModel) =
        transformFlow.collect(SetupObserversTransform4Collector(this, viewModel))
