/*
 * Gson target for one page of ProductXfastPoint results; page, total and pageSize default to null,
 * while list defaults to an empty ArrayList.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName

data class ProductXfastPointResponse(
        @SerializedName("page") var page: Int? = null,
        @SerializedName("total") var total: Int? = null,
        @SerializedName("list") var list: ArrayList<ProductXfastPoint> = arrayListOf(),
        @SerializedName("page_size") var pageSize: Int? = null
)
