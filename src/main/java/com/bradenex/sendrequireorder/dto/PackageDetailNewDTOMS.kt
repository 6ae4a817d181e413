/*
 * Holds one package's details as read by Gson. Each property is bound to the snake_case JSON key
 * in its SerializedName annotation, so the Kotlin names can differ from the names on the wire. The
 * nested tracking object is parsed as a PackageDTO in the same pass.
 */
package com.bradenex.sendrequireorder.dto

import com.bradenex.orderprocess.fragment.newdetailorder.dto.LogNewDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson can leave any key that is missing from the JSON as null.
 * The var properties can be reassigned after parsing, but the val ones cannot. As a data class, it
 * gets equals, hashCode and copy over all of them.
 */
data class PackageDetailNewDTOMS(
    @SerializedName("tracking")
    val tracking: PackageDTO?,

    @SerializedName("alias")
    val alias: String?,

    @SerializedName("order")
    val order: String?,

    @SerializedName("package_status_id")
    val packageStatusId: Int?,

    @SerializedName("ship_money")
    var shipMoney: Int?,

    @SerializedName("shop_id")
    var shopId: String?,

    @SerializedName("customer_fullname")
    var customerFullname: String?,

    @SerializedName("pick_address_id")
    var pickAddressId: String?,

    @SerializedName("pick_province_id")
    var pickProvinceId: String?,

    @SerializedName("pick_district_id")
    var pickDistrictId: String?,

    @SerializedName("pick_first_address")
    var pickFirstAddress: String?,

    @SerializedName("pick_last_address")
    var pickLastAddress: String?,

    @SerializedName("weight")
    var weight: Double?,

    @SerializedName("transport")
    var transport: String?,

    @SerializedName("delay_wait_fb_time")
    var delayWaitFbTime: String?,

    @SerializedName("pick_money")
    var pickMoney: Long?,

    @SerializedName("is_freeship")
    var isFreeship: Int?,

    @SerializedName("value")
    var value: Long?,

    @SerializedName("package_status_id_text")
    val packageStatusText: String?,

    @SerializedName("final_ship_fee")
    val finalShipFee: Long?,

    @SerializedName("opm")
    val opm: Int?,

    @SerializedName("return_part_package")
    val returnPartPackage: Int?,

    @SerializedName("transport_type")
    val transportType: Int?
)
