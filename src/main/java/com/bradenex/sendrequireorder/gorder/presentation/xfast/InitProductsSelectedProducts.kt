/*
 * Reloads the selected products of one indexed delivery from the package repository and keeps the
 * values already entered for them. It then writes the merged list back into the delivery state at
 * that index and raises the shared count by one for the request.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.product.ProductRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.product.params
import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref

class InitProductsSelectedProducts(
    private val model: GCreateXfastOrderViewModel,
    private val item: IndexedValue<GOrderDeliver>,
    private val count: Ref.IntRef
) {
    suspend operator fun invoke(): Result<ArrayList<ProductModel>> {
        // Only non-null, non-empty product ids are sent; if products is null, the id list is null
        // too.
        val data = model.packageRepository.getProductSelected(
            ProductRequest(
                productIds = item.value.productModel.products?.filter { !it.productId.isNullOrEmpty() }
                    ?.map { it.productId!! }?.toMutableList()
            ).params()
        )
        if (data.isSuccess) {
            val newData = data.getOrNull()

            // A null or empty result leaves the delivery state untouched, but the request still
            // counts as handled below.
            if (!newData.isNullOrEmpty()) {
                // Keep the values already entered for each product
                newData.forEach { newProduct ->
                    item.value.productModel.products?.firstOrNull {
                        // Only the first stored product with the same id is used; a fetched
                        // product with no match keeps its fetched values.
                        it.productId == newProduct.productId
                    }.apply {
                        this?.let {
                            // A stored value replaces the fetched one only when it is set: weight
                            // above 0.0, quantity above 0, or price and money non-empty. For
                            // example, a stored weight of 0.0 keeps the fetched weight.
                            if (it.weight > 0.0) {
                                newProduct.weight = it.weight

                            }
                            if (it.quantity > 0) {
                                newProduct.quantity = it.quantity
                            }
                            if (!it.price.isNullOrEmpty()) {
                                newProduct.price = it.price
                            }

                            if (!it.money.isNullOrEmpty()) {
                                newProduct.money = it.money
                            }
                        }
                    }

                }
                    val deliveryList =
                        model.deliveryState.value.toMutableList()
                    // The delivery list is read again here, so item.index must still be a valid
                    // position in it.
                    deliveryList[item.index] = item.value.copy(
                        productModel = item.value.productModel.copy(
                            products = newData
                        )
                    )
                    model.updateListDelivery(deliveryList)
            }
            count.element++
        }
        // A Result is either a success or a failure, so each call adds exactly one to count.
        if (data.exceptionOrNull() != null) {
            count.element++
        }
        return data
    }
}
