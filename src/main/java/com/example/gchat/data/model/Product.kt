/*
 * Holds one product line with nullable, read-only fields. currentIndex is the only mutable
 * property and is set after construction.
 */
package com.example.gchat.data.model

class Product(
    val id: String? = null,
    val itemMoney: String? = null,
    val packageId: String? = null,
    val productId: Long? = null,
    val productName: String? = null,
    val quantity: Int? = null,
    val weight: Float? = null,
    val imageUrls: List<String>? = null,
    val retailPrices: Long? = null
) {
    var currentIndex: Int? = null
}
