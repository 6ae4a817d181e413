/*
 * Holds one package record read by Gson; the vals start as null and Gson sets them by reflection,
 * so any key missing from the JSON stays null.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

class PackageData {
    @SerializedName("customer_fullname")
    val customerFullName: String? = null

    @SerializedName("customer_tel")
    val customerTel: String? = null

    @SerializedName("alias")
    val packageAlias: String? = null

    @SerializedName("id")
    val packageId: String? = null

    @SerializedName("order")
    val packageOrder: String? = null

    @SerializedName("pick_money")
    val pickMoney: String? = null

    @SerializedName("pick_tel")
    val pickTel: String? = null
}
