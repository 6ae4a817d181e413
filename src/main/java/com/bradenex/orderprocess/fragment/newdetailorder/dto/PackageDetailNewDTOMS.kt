/*
 * Holds the detail record for one package as read from JSON, with each field bound to its JSON key
 * through Gson's SerializedName, including a nested tracking object, tags and a list of return
 * addresses.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

import gchat.ghtk.gservice.model.Tag

import java.util.ArrayList

/**
 * Every field except the last is nullable with no default, so Kotlin code building one must pass
 * each of them, and readers must handle null. The fields from shipMoney through value are var and
 * can be changed after creation; the rest are val. Flag-like fields such as isFreeship and isXfast
 * are Int rather than Boolean. packageAddressesReturn defaults to an empty list when the
 * constructor is called without it.
 */
data class PackageDetailNewDTOMS(
    @SerializedName("tracking") val tracking: PackageDTO?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("order") val order: String?,
    @SerializedName("client_id") val clientId: String?,
    @SerializedName("package_status_id") val packageStatusId: Int?,
    @SerializedName("ship_money") var shipMoney: Int?,
    @SerializedName("shop_id") var shopId: String?,
    @SerializedName("customer_fullname") var customerFullname: String?,
    @SerializedName("pick_address_id") var pickAddressId: String?,
    @SerializedName("pick_province_id") var pickProvinceId: String?,
    @SerializedName("pick_district_id") var pickDistrictId: String?,
    @SerializedName("pick_first_address") var pickFirstAddress: String?,
    @SerializedName("pick_last_address") var pickLastAddress: String?,
    @SerializedName("weight") var weight: Double?,
    @SerializedName("transport") var transport: String?,
    @SerializedName("delay_wait_fb_time") var delayWaitFbTime: String?,
    @SerializedName("pick_money") var pickMoney: Long?,
    @SerializedName("total_ship_money") var totalShipMoney: Long?,
    @SerializedName("is_freeship") var isFreeship: Int?,
    @SerializedName("value") var value: Long?,
    @SerializedName("package_status_id_text") val packageStatusText: String?,
    @SerializedName("property") val property: String?,
    @SerializedName("is_xfast") val isXfast: Int?,
    @SerializedName("final_ship_fee") val finalShipFee: Long?,
    @SerializedName("opm") val opm: Int?,
    @SerializedName("return_part_package") val returnPartPackage: Int?,
    @SerializedName("transport_type") val transportType: Int?,
    @SerializedName("type_id") val type_id: Int?,
    @SerializedName("pkg_tags") val pkgTag: List<Tag>?,
    @SerializedName("package_addresses_return") val packageAddressesReturn: ArrayList<PackageAddressReturnDTO> = arrayListOf(),
)
