/*
 * Merges a loaded package with fetched product details and a batch id, then publishes the product
 * section and, when agricultural products are present, the food tag. Each failed Result leaves its
 * part of the package untouched. The package passed in is changed in place and returned.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.utils.isHasAgricultural

class InitPackageFlowCombiner(private val viewModel: CreatePackageViewModel) {

    suspend fun invoke(
        batchId: Result<String>,
        products: Result<ArrayList<ProductModel>>,
        value: PackageModel
    ): PackageModel {
        if (products.isSuccess) {
            val listProductResult = products.getOrNull()
            if (listProductResult != null) {
                val listProducts = arrayListOf<ProductModel>()
                // Keeps the package's product order and copies only images from the fetched
                // product with the same productId; unmatched products get an empty image list, and
                // a null product list ends up empty.
                value.productServiceModel.products?.forEach { productModel ->
                    val product = listProductResult.find { it.productId == productModel.productId }
                    listProducts.add(
                        productModel.copy(
                            images = product?.images ?: arrayListOf()
                        )
                    )
                }

                value.productServiceModel.products = listProducts
            }
        }

        // product service model
        viewModel._productsStateFlow.value =
            value.productServiceModel.copy(uId = value.uId)

        // check agricultural product in list product
        if (value.productServiceModel.isHasAgricultural(
                viewModel.disableAgriculturalIds
            ) && !viewModel.isSetAgriculturalConfig
        ) {
            val policyModel = viewModel._policyStateFlow.value
            // Copied so the current policy's list isn't mutated; the tag is added only when
            // absent, which avoids duplicates on repeated runs.
            val tags = ArrayList(policyModel.tags)
            val agriculturalTag = tags.find { it == TagOrder.THUC_PHAM.id }
            if (agriculturalTag == null) {
                tags.add(TagOrder.THUC_PHAM.id)
            }

            viewModel._policyStateFlow.value =
                viewModel._policyStateFlow.value.copy(tags = tags)
        }

        // A failed lookup keeps the package's existing batchId.
        if (batchId.isSuccess) {
            value.batchId = batchId.getOrNull()
        }

        return value
    }
}
