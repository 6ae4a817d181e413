/*
 * Third flatMap step: it joins the batch id and selected products flows with the incoming
 * PackageModel, and it forwards each value InitPackageFlowCombiner builds from them.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.product.mapToProductIds

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class CreatePackageViewModelInitPackageFlatMap3(
    private val viewModel: CreatePackageViewModel
) {
    suspend fun invoke(collector: FlowCollector<PackageModel>, model: PackageModel) {
        // combine emits only once every source has emitted, then again when the batch id or
        // products change, with flowOf(model) reusing the same model; product ids are null when
        // the model has no products.
        val combined = combine(
            viewModel.getBatchIdFlow(),
            viewModel.getProductSelectedFlow(model.productServiceModel.products?.mapToProductIds()),
            flowOf(model),
        ) { batchId, products, value -> InitPackageFlowCombiner(viewModel).invoke(batchId, products, value) }
        collector.emitAll(combined)
    }
}
