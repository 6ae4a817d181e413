/*
 * Wraps a product-list flow so that empty lists never reach the downstream collector. An empty
 * list instead clears the adapter and shows the no-data view, while a non-empty list passes
 * through unchanged.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import com.bradenex.orderprocess.utils.isShowing
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductListFilterFlow(
    private val upstream: Flow<List<ProductModel>>,
    private val fragment: ProductSelectionFragment
) : Flow<List<ProductModel>> {
    override suspend fun collect(collector: FlowCollector<List<ProductModel>>) {
        upstream.collect(object : FlowCollector<List<ProductModel>> {
            override suspend fun emit(value: List<ProductModel>) {
                // This runs for every list, so isShowing on tvNoData receives false once items
                // exist.
                fragment.dataBinding.tvNoData.isShowing(value.isEmpty())
                if (value.isEmpty()) {
                    fragment.adapter.submitList(listOf())
                }
                if (value.isNotEmpty()) {
                    collector.emit(value)
                }
            }
        })
    }
}
