/*
 * Wraps a flow of product-list results so that each upstream value passes through
 * GCreateBbsOrderViewModelInitProductsFilter1Collector. That collector forwards a value only when
 * the shared counter equals the size of the model's deliveryState.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel

import kotlin.Result
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GCreateBbsOrderViewModelInitProductsFilter1(
    private val flow: Flow<Result<ArrayList<ProductModel>>>,
    private val count: Ref.IntRef,
    private val model: GCreateBbsOrderViewModel
) : Flow<Result<ArrayList<ProductModel>>> {
    override suspend fun collect(collector: FlowCollector<Result<ArrayList<ProductModel>>>) {
        flow.collect(GCreateBbsOrderViewModelInitProductsFilter1Collector(collector, count, model))
    }
}

fun Flow<Result<ArrayList<ProductModel>>>.initProductsFilter1(
    param: Ref.IntRef,
    element: GCreateBbsOrderViewModel
): Flow<Result<ArrayList<ProductModel>>> {
    // The counter is a shared Ref.IntRef that initProductsItem increments, and it is read at emit
    // time. So results pass only after every delivery point has been counted.
    return GCreateBbsOrderViewModelInitProductsFilter1(this, param, element)
}
