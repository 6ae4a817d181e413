/*
 * Gson request body holding one order object, optional detail and product lists, and a random
 * per-instance id.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model

import com.google.gson.annotations.SerializedName
import java.util.UUID

class CreatePackageAppShopRequest {
    @SerializedName("order")
    var packageObj = PackageAppShopDTO()

    @SerializedName("details")
    var details: List<DetailOPMAppShopDTO>? = null

    @SerializedName("products")
    var products: List<ProductAppShopDTO>? = null

    /**
     * This field has no annotation, so Gson writes it under the key uId. The value is the UUID's
     * low 64 bits as a signed decimal, so it can be negative.
     */
    var uId: String? = UUID.randomUUID().leastSignificantBits.toString()
}
