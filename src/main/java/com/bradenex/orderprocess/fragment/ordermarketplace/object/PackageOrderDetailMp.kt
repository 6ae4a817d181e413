/*
 * Holds one marketplace package order as Gson reads it from JSON, with each field bound to its
 * snake_case key. Every field is nullable and defaults to null, so a key missing from the JSON
 * leaves that property null rather than failing the parse. The getters at the end turn the raw
 * shift codes, delay timestamps and customer address into display strings. They recompute on every
 * access and share no state beyond the parsed fields. Only logs and productList are var, so those
 * two lists can be swapped after parsing.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.`object`

import com.bradenex.utils.DateTimeUtils
import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? receive whatever Gson builds for that JSON value, such as a String, a Double
 * or a map, so callers must check the runtime type before using them.
 */
class PackageOrderDetailMp(
    @SerializedName("insurance")
    val insurance: String? = null,
    @SerializedName("pick_work_shift")
    val pickWorkShift: Int? = null,
    @SerializedName("customer_ward")
    val customerWard: String? = null,
    @SerializedName("pick_specific_id")
    val pickSpecificId: Any? = null,
    @SerializedName("pick_street_id")
    val pickStreetId: Int? = null,
    @SerializedName("pick_ward")
    val pickWard: String? = null,
    @SerializedName("pick_specific")
    val pickSpecific: Any? = null,
    @SerializedName("pick_address_id")
    val pickAddressId: Any? = null,
    @SerializedName("client_id")
    val clientId: String? = null,

    @SerializedName("customer_street")
    val customerStreet: Any? = null,
    @SerializedName("pick_tel")
    val pickTel: String? = null,
    @SerializedName("is_freeship")
    val isFreeship: Int? = null,
    @SerializedName("pick_district_id")
    val pickDistrictId: Int? = null,
    @SerializedName("return_part_package")
    val returnPartPackage: Int? = null,
    @SerializedName("customer_tel")
    val customerTel: String? = null,
    @SerializedName("package_status_id")
    val packageStatusId: Int? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("pick_district")
    val pickDistrict: String? = null,
    @SerializedName("logs")
    var logs: List<LogMp>? = null,
    @SerializedName("order")
    val order: String? = null,
    @SerializedName("create_log")
    val createLog: List<CreateLogItem>? = null,
    @SerializedName("customer_district")
    val customerDistrict: String? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("customer_province")
    val customerProvince: String? = null,
    @SerializedName("weight")
    val weight: Double? = null,
    @SerializedName("transfer_station_id")
    val transferStationId: Int? = null,
    @SerializedName("customer_specific_id")
    val customerSpecificId: Any? = null,
    @SerializedName("pick_province_id")
    val pickProvinceId: Int? = null,
    @SerializedName("pick_hamlet_id")
    val pickHamletId: Int? = null,
    @SerializedName("package_status_id_text")
    val packageStatusIdText: String? = null,
    @SerializedName("customer_last_address")
    val customerLastAddress: String? = null,
    @SerializedName("pick_ward_id")
    val pickWardId: Int? = null,
    @SerializedName("customer_street_id")
    val customerStreetId: Any? = null,
    @SerializedName("date_to_delay_pick")
    val dateToDelayPick: String? = null,
    @SerializedName("pick_last_address")
    val pickLastAddress: String? = null,
    @SerializedName("pick_first_address")
    val pickFirstAddress: String? = null,
    @SerializedName("customer_ward_id")
    val customerWardId: Int? = null,
    @SerializedName("ship_money")
    val shipMoney: Int? = null,
    @SerializedName("customer_fullname")
    val customerFullname: String? = null,
    @SerializedName("customer_province_id")
    val customerProvinceId: Int? = null,
    @SerializedName("return_fee")
    val returnFee: Int? = null,
    @SerializedName("deliver_work_shift")
    val deliverWorkShift: Int? = null,
    @SerializedName("products")
    var productList: List<ProductMp>? = null,
    @SerializedName("is_xfast")
    val isXfast: Int? = null,
    @SerializedName("pick_province")
    val pickProvince: String? = null,
    @SerializedName("deliver_cart_id")
    val deliverCartId: String? = null,
    @SerializedName("approved_at")
    val approvedAt: String? = null,
    @SerializedName("co_check_fee")
    val coCheckFee: Int? = null,
    @SerializedName("alias")
    val alias: String? = null,
    @SerializedName("date_to_delay_deliver")
    val dateToDelayDeliver: String? = null,
    @SerializedName("value")
    val value: Int? = null,
    @SerializedName("pick_fullname")
    val pickFullname: String? = null,
    @SerializedName("customer_specific")
    val customerSpecific: Any? = null,
    @SerializedName("pick_street")
    val pickStreet: String? = null,
    @SerializedName("customer_hamlet_id")
    val customerHamletId: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("pick_money")
    val pickMoney: Int? = null,
    @SerializedName("customer_district_id")
    val customerDistrictId: Int? = null,
    @SerializedName("store_fee")
    val storeFee: Int? = null,
    @SerializedName("include_vat")
    val includeVat: Int? = null,
    @SerializedName("pre_paid_amount")
    val prePaidAmount: Int? = null,
    @SerializedName("customer_first_address")
    val customerFirstAddress: String? = null
) {
    // Only codes 1, 2 and 3 produce a label. A null or any other code gives an empty string, which
    // pickDate still joins with a space.
    val shiftPick: String
        get() = when (pickWorkShift) {
            1 -> "Sáng"
            2 -> "Chiều"
            3 -> "Tối"
            else -> ""
        }

    // Uses the same code-to-label mapping as shiftPick but reads deliverWorkShift, so a change to
    // one mapping needs the same change in the other.
    val deliverWork: String
        get() = when (deliverWorkShift) {
            1 -> "Sáng"
            2 -> "Chiều"
            3 -> "Tối"
            else -> ""
        }

    // Joins the pick shift label, one space and dateToDelayPick reformatted from "yyyy-MM-dd
    // HH:mm:ss" to "dd-MM-yyyy", which drops the time part. With shift code 9, the label is empty
    // and the result starts with a space.
    val pickDate: String
        get() = shiftPick + " " + DateTimeUtils.convertDateStringToDateString(
            dateToDelayPick,
            "yyyy-MM-dd HH:mm:ss",
            "dd-MM-yyyy"
        )

    // Built the same way as pickDate, from deliverWork and dateToDelayDeliver, so the two formats
    // must change together to keep pick and delivery text alike.
    val deliverDate: String
        get() = deliverWork + " " + DateTimeUtils.convertDateStringToDateString(
            dateToDelayDeliver,
            "yyyy-MM-dd HH:mm:ss",
            "dd-MM-yyyy"
        )

    // Masks the customer's address, keeping only its first three characters
    val detailAddressSecurity: String
        get() {
            // A null or empty address becomes "", and isNullOrEmpty lets the compiler treat
            // customerFirstAddress as non-null in the else branch.
            val address = if (customerFirstAddress.isNullOrEmpty()) "" else customerFirstAddress
            // The length check is above 4 even though only 3 characters are kept, so addresses of
            // 0 to 4 characters all give " ***" with a leading space. For example, "Hanoi" (5
            // characters) gives "Han ***", while "Main" gives " ***".
            return if (address.length > 4) "${address.substring(0, 3)} ***" else " ***"
        }
}
