/*
 * Scenario filter settings: two optional min/max ranges, an optional target and month count, and
 * string lists that default to empty.
 */
package com.bradenex.shopservice.data.remote.request.scenario

import com.google.gson.annotations.SerializedName

class SettingRequest {
    /**
     * Shares PkgValueRequest with packageRangeDTO; both stay null until set, and Gson omits nulls
     * by default.
     */
    @SerializedName("pkg_value")
    var pkgValueDTO: PkgValueRequest? = null
    @SerializedName("target")
    var target: String? = null
    @SerializedName("month_not_buy")
    var monthNotBuy: Int? = null
    @SerializedName("package_range")
    var packageRangeDTO: PkgValueRequest? = null
    @SerializedName("tags")
    var tags: ArrayList<String> = arrayListOf()
    @SerializedName("pages")
    var pages: ArrayList<String> = arrayListOf()
    @SerializedName("apply_pages")
    var apply_pages: ArrayList<String> = arrayListOf()
    @SerializedName("provinces")
    var provinces: ArrayList<String> = arrayListOf()
    @SerializedName("products")
    var products: ArrayList<String> = arrayListOf()
}
