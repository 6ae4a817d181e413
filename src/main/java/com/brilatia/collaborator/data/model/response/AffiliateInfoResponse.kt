/*
 * Gson-mapped affiliate info pairing a user type and id with product details; absent fields stay
 * null.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

data class AffiliateInfoResponse(
    @SerializedName("userType")
    var userType: Long? = null,
    @SerializedName("userId")
    var userId: Long? = null,
    @SerializedName("product")
    var product: ProductInfoResponse? = null,
)
