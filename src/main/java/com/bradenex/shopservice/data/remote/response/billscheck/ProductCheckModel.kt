/*
 * Holds one product line of a bill check. Every field is a var with a zero or empty default, so it
 * can be built without arguments and edited in place.
 */
package com.bradenex.shopservice.data.remote.response.billscheck

data class ProductCheckModel(
    var number: Int = 0,
    var description: String = "",
    var productId: Long = 0L,
    var productDetailId: Long = 0L,
    var productName: String = "",
    var sysNumber: Int = 0,
    var brokenNumber: Int = 0,
    var productImage: String = ""
)
