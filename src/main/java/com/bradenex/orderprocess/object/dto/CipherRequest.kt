/*
 * Request body with API version, package orders as one string and a client code, all nullable.
 */
package com.bradenex.orderprocess.`object`.dto

import com.google.gson.annotations.SerializedName

data class CipherRequest(
    @SerializedName("api_ver")
    var apiVer: String? = null,

    @SerializedName("pkg_orders")
    var packageOrders: String? = null,

    @SerializedName("biz_client_code")
    var bizClientCode: String? = null
)
