/*
 * Puts a ProductRequest's ids into a RequestParam under "product_ids", and pulls the ids out of
 * product models.
 */
@file:JvmName("ProductRequestKt")

package com.bradenex.sendrequireorder.gpackage.data.remote.request.product

import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel

import gchat.ghtk.gservice.model.RequestParam

fun ProductRequest.params(): RequestParam = RequestParam().also { request ->
    request.addParam("product_ids", productIds)
}

fun List<ProductModel>.mapToProductIds(): List<String> {
    // Drops models whose productId is null or empty, so the map step only sees real ids; models
    // with ids "a", null and "" give ["a"].
    return filter {
        it.productId.isNullOrEmpty().not()
    }.map {
        it.productId.toString()
    }
}
