package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class BbsPackageFlatMapLatest1(val viewModel: GCreateXfastOrderViewModel) {
    // Products are only loaded for orders that do not come from another source.
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val pkgDTO = value as PkgDTO?
        // Emitting a single null instead of products keeps one value flowing downstream when
        // product loading is skipped.
        return collector.emitAll(if (!viewModel.isOrderFromAnotherSource()) viewModel.initProducts() else flowOf(null))
    }
}
