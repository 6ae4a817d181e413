/*
 * Wraps a flow of product-load results so that a result passes downstream only when the shared
 * count equals the current number of deliveries at the moment it is emitted.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitProductsFilterFlow(
    private val unsafeTransformInlined: Flow<Result<ArrayList<ProductModel>>>,
    private val count: Ref.IntRef,
    private val model: GCreateXfastOrderViewModel
) : Flow<Result<ArrayList<ProductModel>>> {
    override suspend fun collect(collector: FlowCollector<Result<ArrayList<ProductModel>>>) {
        // Each collection builds a fresh filtering collector around the given collector.
        unsafeTransformInlined.collect(
            InitProductsFilterCollector(
                collector, count,model
            )
        )
    }
}
