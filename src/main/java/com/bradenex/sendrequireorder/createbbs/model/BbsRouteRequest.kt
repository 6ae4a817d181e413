/*
 * Describes a route request as JSON for Gson: one shop and its pickup point, given by coordinates,
 * ids and phone, plus the BbsPackagesItem list.
 */
package com.bradenex.sendrequireorder.createbbs.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and starts as null; with Gson's default settings, null fields are left
 * out of the serialized JSON.
 */
data class BbsRouteRequest(

    @field:SerializedName("shop_id")
    var shopId: String? = null,

    @field:SerializedName("sort_type")
    var sortType: Int? = null,

    @field:SerializedName("pick_did")
    var pickDid: Int? = null,

    @field:SerializedName("pick_lat")
    var pickLat: Double? = null,

    @field:SerializedName("pick_lng")
    var pickLng: Double? = null,

    @field:SerializedName("pick_wid")
    var pickWid: Int? = null,

    @field:SerializedName("pick_hid")
    var pickHid: Int? = null,

    @field:SerializedName("packages")
    var packages: List<BbsPackagesItem>? = null,

    @field:SerializedName("pick_pid")
    var pickPid: Int? = null,

    @field:SerializedName("pick_tel")
    var pickTel: String? = null
)
