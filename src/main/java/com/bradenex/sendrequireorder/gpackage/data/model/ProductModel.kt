package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.ProductItemInCombo
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.Tags

/**
 * equals and hashCode cover every field, including the var ones, so changing a field after using
 * it as a map key or set item breaks lookups. copy() is shallow, so the copies share the images
 * list.
 */
data class ProductModel(
    val pkgId: Long? = null,
    var productId: String? = null,
    var productName: String? = null,
    var quantity: Int = 1,
    var weight: Double = 0.0,
    var images: MutableList<String> = arrayListOf(),
    var money: String? = null,
    var length: String = "0",
    var width: String = "0",
    var height: String = "0",
    var oldWeight: Double = 0.0,
    var oldLength: String = "0",
    var oldWidth: String = "0",
    var oldHeight: String = "0",
    var showError: Boolean = false,
    var weightBigSize: Double = 0.0,
    var type: ProductType = ProductType.TYPE_NORMAL,
    var isSelected: Boolean = false,
    var code: String? = null,
    var comboName: String? = null,
    var comboId: String? = null,
    var comboQuantity: String? = null,
    var comboWeight: String? = null,
    var product: List<ProductItemInCombo> = emptyList(),
    var price: String? = "0",
    var categoryId: Int? = null,
    var exists: Boolean? = null,
    val tags: ArrayList<Tags>? = null
)
