/*
 * Holds an order's colour flags and report markers, read from camelCase JSON keys, together with a
 * nested ColorData object. Each flag is a nullable Boolean, so an absent key stays null rather
 * than false.
 */
package com.bradenex.shopservice.data.remote.response.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PackageColorData {
    @SerializedName("colors")
    @Expose
    var colorData: ColorData? = null

    @SerializedName("isRed")
    @Expose
    var isRed: Boolean? = null

    @SerializedName("orderId")
    @Expose
    var orderId: String? = null

    @SerializedName("isSuperred")
    @Expose
    var isSuperred: Boolean? = null

    @SerializedName("isBadReport")
    @Expose
    var isBadReport: Boolean? = null

    @SerializedName("isGoodReport")
    @Expose
    var isGoodReport: Boolean? = null

    @SerializedName("isBlue")
    @Expose
    var isBlue: Boolean? = null

    @SerializedName("isPurple")
    @Expose
    var isPurple: Boolean? = null

    @SerializedName("isYellow")
    @Expose
    var isYellow: Boolean? = null

    @SerializedName("badReportPublic")
    @Expose
    var badReportPublic: Boolean? = null


    @SerializedName("customer_tel", alternate = ["tel"])
    var customerTel: String? = null

}
