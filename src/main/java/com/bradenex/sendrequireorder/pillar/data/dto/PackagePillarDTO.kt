/*
 * Gson maps JSON keys to these fields through @SerializedName, so a property can be renamed in
 * Kotlin while each key string has to keep matching the JSON.
 */
package com.bradenex.sendrequireorder.pillar.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, including the ids, the status id and the
 * money amounts, so absent keys stay null and numbers arrive as text.
 */
data class PackagePillarDTO(
    @SerializedName("order") var order: String? = null,
    @SerializedName("alias") var alias: String? = null,
    @SerializedName("customer_last_address") var customerLastAddress : String? = null,
    @SerializedName("customer_first_address") var customerFirstAddress : String? = null,
    @SerializedName("customer_name") var customerName : String? = null,
    @SerializedName("customer_tel") var customerTel : String? = null,
    @SerializedName("customer_province") var customerProvince : String? = null,
    @SerializedName("package_status_id_text") var packageStatusIdText : String? = null,
    @SerializedName("package_status_id") var packageStatusId : String? = null,
    @SerializedName("ship_money") var shipMoney : String? = null,
    @SerializedName("pick_money") var pickMoney : String? = null,
    @SerializedName("shop_id") var shopId : String? = null,
    @SerializedName("id") var id : String? = null
)
