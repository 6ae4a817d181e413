/*
 * Request model whose product ids sit in a nullable mutable list that starts empty.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.request.product

data class ProductRequest(
    val productIds: MutableList<String>? = mutableListOf()
)
