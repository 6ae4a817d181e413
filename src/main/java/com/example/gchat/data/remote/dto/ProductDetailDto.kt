/*
 * Bundles a product, its shop and its activity metric into one payload, and each part may be null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class ProductDetailDto(
    @SerializedName("product")
    var product: ProductDTO? = null,
    @SerializedName("shop")
    var shop: ShopDTO? = null,
    @SerializedName("activity_metric")
    var metric: ProductActivityMetricDto? = null
)
