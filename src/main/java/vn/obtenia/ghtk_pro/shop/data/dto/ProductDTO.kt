/*
 * Holds one product of a package as Gson parses it, with every field nullable and null when its
 * key is missing. PackageOrderDTO reads productName and quantity to build its product summary.
 */
package vn.obtenia.ghtk_pro.shop.data.dto

import com.google.gson.annotations.SerializedName

data class ProductDTO(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("product_name")
    var productName: String? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("weight")
    var weight: Double? = null,
    @SerializedName("package_id")
    var packageId: String? = null,
    @SerializedName("pkg_order")
    var pkgOrder: Long? = null,
    @SerializedName("image_urls")
    var imageUrls: List<String>? = null
)
