/*
 * Maps one JSON address entry onto nullable Kotlin properties through Gson's SerializedName keys.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Absent keys stay null; pickMethod is Any?, so Gson stores a JSON number there as a Double and a
 * JSON object as a map.
 */
data class AddressesItem(
    @SerializedName("bigsize")
    val bigsize: Bigsize? = null,
    @SerializedName("pick_method")
    val pickMethod: Any? = null,
    @SerializedName("shop_type")
    val shopType: Int? = null,
    @SerializedName("receive_at_office")
    val receiveAtOffice: Boolean? = null,
    @SerializedName("addressName")
    val addressName: String? = null,
    @SerializedName("express")
    val express: Express? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("xfast")
    val xfast: Xfast? = null,
    @SerializedName("addressId")
    val addressId: Int? = null,
    @SerializedName("reason_id")
    val reasonId: Int? = null
)
