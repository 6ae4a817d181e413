/*
 * Fetches the selected products for one indexed delivery point and patches them in place. It sets
 * blank dimensions to "1" and copies weight, quantity, price and money from the matching original
 * products. The patched list is then written back into deliveryState. Since a kotlin.Result is
 * either success or failure, each call bumps the shared counter exactly once. The repository
 * result is returned as is, holding the mutated items.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.product.ProductRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.product.params

import kotlin.Result
import kotlin.jvm.internal.Ref

internal suspend fun GCreateBbsOrderViewModel.initProductsItem(
    collector: IndexedValue<GOrderDeliver>,
    num: Ref.IntRef
): Result<ArrayList<ProductModel>> {

    // Only non-empty product ids are requested; if products is null, the id list is null too.
    val post = packageRepository.getProductSelected(
        ProductRequest(
            productIds = collector.value.productModel.products?.filter { item ->
                item.productId.orEmpty().isNotEmpty()
            }?.map { item -> item.productId!! }?.toMutableList()
        ).params()
    )

    // also runs the updates as side effects and returns the same result, so callers see the
    // patched items.
    return post.also { result ->

        when {
            result.isSuccess -> {

                val productsSite = collector.value.productModel.products
                // A null or empty list leaves deliveryState untouched but still counts toward the
                // counter.
                if (result.getOrNull().isNullOrEmpty().not()) {

                    result.getOrNull()?.forEach { item ->

                        // Kích thước trống hoặc bằng 0 thì đặt mặc định là 1
                        if (item.length.isEmpty() || item.length == "0") {
                            // For example, a length of "" or "0" becomes "1", while "0.0" or "5"
                            // is kept.
                            item.length = "1"
                        }

                        if (item.width.isEmpty() || item.width == "0") {
                            item.width = "1"
                        }

                        if (item.height.isEmpty() || item.height == "0") {
                            item.height = "1"
                        }

                        // Lấy khối lượng, số lượng, giá và tiền từ sản phẩm gốc nếu có
                        productsSite?.find { it.productId == item.productId }
                            ?.let { product ->

                                if (product.weight > 0.0) item.weight = product.weight
                                // Original values override fetched ones only when positive or
                                // non-empty. For example, an original weight of 0.0 keeps the
                                // fetched weight.
                                if (product.quantity > 0) item.quantity = product.quantity
                                if (product.price.isNullOrEmpty().not()) item.price = product.price

                                if (product.money.isNullOrEmpty().not()) {
                                    item.money = product.money
                                }

                            }

                    }

                    // Cập nhật lại danh sách sản phẩm cho điểm giao
                    val arrayList = deliveryState.value.toMutableList()
                    // The IndexedValue index must still be valid in the current deliveryState, or
                    // the set throws IndexOutOfBoundsException.
                    arrayList[collector.index] = collector.value.copy(
                        productModel = collector.value.productModel.copy(
                            products = result.getOrNull()
                        )
                    )

                    updateListDelivery(arrayList)

                }

                num.element += 1

            }
            result.exceptionOrNull() != null -> {

                // A failed request also counts, so the counter can still reach the deliveryState
                // size.
                num.element += 1

            }
        }

    }
}
