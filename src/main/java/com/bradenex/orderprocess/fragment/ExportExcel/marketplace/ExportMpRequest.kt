/*
 * Request body for the marketplace export, serialized with Gson. Each nullable field is written
 * under the snake_case key named in its annotation, matching the parameters that exportExcel
 * passes.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.marketplace

import com.google.gson.annotations.SerializedName

data class ExportMpRequest(
    @SerializedName("email")
    var email: List<String>?,
    @SerializedName("export_type")
    var exportType: String?,
    @SerializedName("from")
    var from: String?,
    @SerializedName("to")
    var to: String?,
    @SerializedName("value")
    var value: List<String>?,
    @SerializedName("status")
    var status: List<String>?,
    @SerializedName("customer_province_id")
    var customerProvinceId: List<String>?
)
