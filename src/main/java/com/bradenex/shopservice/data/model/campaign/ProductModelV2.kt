/*
 * Nullable, mutable product fields, with a selection flag kept outside the constructor.
 */
package com.bradenex.shopservice.data.model.campaign

data class ProductModelV2(
    var total: Int? = null,
    var productId: String? = null,
    var name: String? = null,
    var productImages: ArrayList<String>? = null,
    var status: String? = null,
    var fullName: String? = null
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var isSelected: Boolean = false
}
