package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreatePackageViewModelGetListTagProductTransform(
    private val upstream: Flow<Result<List<TagProductModel>>>,
    private val viewModel: CreatePackageViewModel
) {
    suspend fun collectInto(collector: FlowCollector<List<TagProductModel>>) {
        // Upstream values reach the given collector only through
        // ListTagProductTransformCollector, which is built with the view model.
        upstream.collect(ListTagProductTransformCollector<Any?>(collector, viewModel))
    }
}
