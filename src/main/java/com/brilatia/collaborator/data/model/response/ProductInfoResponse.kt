/*
 * Carries a product's id, status, type and voucher code; its voucher key is camelCase, unlike the
 * snake_case keys in the other responses.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

data class ProductInfoResponse(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("voucherCode")
    var voucherCode: String? = null
)
