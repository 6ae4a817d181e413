/*
 * Holds a product entry whose fields use snake_case names, plus a mutable isSelected flag that
 * starts false and can be toggled in place.
 */
package com.bradenex.shopservice.data.remote.response.billscheck

data class ProductFFModel(
    var number: Int = 0,
    var product_id: Long = 0L,
    var product_detail_id: Long = 0L,
    var product_name: String = "",
    var product_code: String = "",
    var product_images: String = "",

    var isSelected: Boolean = false

)
