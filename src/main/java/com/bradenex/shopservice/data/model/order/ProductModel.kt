package com.bradenex.shopservice.data.model.order

/**
 * Every field starts null and stays null until assigned.
 */
class ProductModel {
    var productId: String? = null
    var productName: String? = null
    /**
     * Quantity is held as nullable text, so parse it before doing arithmetic.
     */
    var quantity: String? = null
}
