/*
 * Gson maps one customer search result onto this data class, turning snake_case JSON keys into
 * camelCase properties. Every field is a nullable String that defaults to null, so missing keys
 * simply stay null.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response

import com.google.gson.annotations.SerializedName

data class SearchOldCustomerResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("alias")
    var alias: String? = null,
    @SerializedName("package_status_id")
    var packageStatusId: String? = null,
    @SerializedName("customer_fullname")
    var customerFullname: String? = null,
    @SerializedName("customer_first_address")
    var customerFirstAddress: String? = null,
    @SerializedName("customer_last_address")
    var customerLastAddress: String? = null,
    @SerializedName("customer_tel")
    var customerTel: String? = null
)
