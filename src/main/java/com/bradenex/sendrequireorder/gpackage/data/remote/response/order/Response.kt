/*
 * Holds one order record decoded from a JSON reply with Gson, where each @SerializedName string is
 * the JSON key read into the property below it. Only the keys named here are read; any other key
 * in the payload is ignored, and a key that is absent leaves its property at the null default. The
 * nested "Order" array is decoded into OrderItem values, while "details" and "images" are typed
 * List<Any?>, so their elements arrive in whatever generic form Gson picks for untyped JSON (maps,
 * strings, doubles) and callers must cast them. A JSON value that cannot fit its property type,
 * such as a non-numeric string for an Int property, makes Gson throw while parsing rather than
 * yield null. Nothing here validates or converts values; consumers read the properties and handle
 * null themselves.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.order

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor on the
 * JVM, which lets Gson build the object and then set only the fields found in the JSON. Types
 * follow the payload rather than meaning: weights, dimensions, money, dates and corner coordinates
 * are String, so a value like "1.5" must be parsed before any arithmetic, and yes/no flags are
 * mixed, with isFreeship an Int, isCoupon a Boolean and isFragile a String. As a data class,
 * equals, hashCode and copy cover all properties, including the lists.
 */
data class Response(

    @SerializedName("pick_work_shift")
    val pickWorkShift: Int?=null,

    @SerializedName("customer_ward")
    val customerWard: String?=null,

    @SerializedName("customer_coordinate_key")
    val customerCoordinateKey: String?=null,

    @SerializedName("changed_deliver_time")
    val changedDeliverTime: Int?=null,

    @SerializedName("pick_address_id")
    val pickAddressId: String?=null,

    @SerializedName("source")
    val source: Int?=null,

    @SerializedName("original_weight")
    val originalWeight: String?=null,

    @SerializedName("pick_tel")
    val pickTel: String?=null,

    @SerializedName("is_freeship")
    val isFreeship: Int?=null,

    @SerializedName("pick_district_id")
    val pickDistrictId: String?=null,

    @SerializedName("customer_tel")
    val customerTel: String?=null,

    @SerializedName("customer_corner_id")
    val customerCornerId: Int?=null,

    @SerializedName("details")
    val details: List<Any?>?=null,

    @SerializedName("not_delivered_fee")
    val notDeliveredFee: String?=null,

    @SerializedName("hub_type")
    val hubType: String?=null,

    @SerializedName("pick_session")
    val pickSession: String?=null,

    @SerializedName("height")
    val height: String?=null,

    @SerializedName("Order")
    val order: List<OrderItem>?=null,

    @SerializedName("deliver_option")
    val deliverOption: String?=null,

    @SerializedName("images")
    val images: List<Any?>?=null,

    @SerializedName("customer_district")
    val customerDistrict: String?=null,

    @SerializedName("customer_province")
    val customerProvince: String?=null,

    @SerializedName("is_economy")
    val isEconomy: String?=null,

    @SerializedName("gearman_first")
    val gearmanFirst: String?=null,

    @SerializedName("customer_specific_id")
    val customerSpecificId: String?=null,

    @SerializedName("pick_option")
    val pickOption: String?=null,

    @SerializedName("pick_province_id")
    val pickProvinceId: String?=null,

    @SerializedName("province_name")
    val provinceName: String?=null,

    @SerializedName("tags")
    val tags: List<Int>?=null,

    @SerializedName("is_coupon")
    val isCoupon: Boolean?=null,

    @SerializedName("pick_name")
    val pickName: String?=null,

    @SerializedName("pick_hamlet_id")
    val pickHamletId: String?=null,

    @SerializedName("deliver_date")
    val deliverDate: String?=null,

    @SerializedName("pick_ward_id")
    val pickWardId: String?=null,

    @SerializedName("customer_street_id")
    val customerStreetId: String?=null,

    @SerializedName("customer_corner_type")
    val customerCornerType: Int?=null,

    @SerializedName("motp_is_expanding")
    val motpIsExpanding: Boolean?=null,

    @SerializedName("customer_corner_address")
    val customerCornerAddress: String?=null,

    @SerializedName("note")
    val note: String?=null,

    @SerializedName("customer_ward_id")
    val customerWardId: String?=null,

    @SerializedName("ship_money")
    val shipMoney: String?=null,

    @SerializedName("time_sort_order")
    val timeSortOrder: String?=null,

    @SerializedName("street_name")
    val streetName: String?=null,

    @SerializedName("total_weight")
    val totalWeight: String?=null,

    @SerializedName("customer_fullname")
    val customerFullname: String?=null,

    @SerializedName("customer_province_id")
    val customerProvinceId: String?=null,

    @SerializedName("deliver_work_shift")
    val deliverWorkShift: Int?=null,

    @SerializedName("district_name")
    val districtName: String?=null,

    @SerializedName("ward_name")
    val wardName: String?=null,

    @SerializedName("hamlet_name")
    val hamletName: String?=null,

    @SerializedName("pick_date")
    val pickDate: String?=null,

    @SerializedName("pick_address_name")
    val pickAddressName: String?=null,

    @SerializedName("value")
    val value: String?=null,

    @SerializedName("is_delayed_time")
    val isDelayedTime: String?=null,

    @SerializedName("customer_specific")
    val customerSpecific: String?=null,

    @SerializedName("deliver_time")
    val deliverTime: String?=null,

    @SerializedName("expand_policy")
    val expandPolicy: Int?=null,

    @SerializedName("is_fragile")
    val isFragile: String?=null,

    @SerializedName("form_id")
    val formId: String?=null,

    @SerializedName("length")
    val length: String?=null,

    @SerializedName("pick_stress_id")
    val pickStressId: String?=null,

    @SerializedName("transport")
    val transport: String?=null,

    @SerializedName("pick_money")
    val pickMoney: String?=null,

    @SerializedName("customer_corner_lat")
    val customerCornerLat: String?=null,

    @SerializedName("customer_district_id")
    val customerDistrictId: String?=null,

    @SerializedName("customer_coordinate_id")
    val customerCoordinateId: String?=null,

    @SerializedName("width")
    val width: String?=null,

    @SerializedName("customer_corner_lng")
    val customerCornerLng: String?=null,

    @SerializedName("customer_first_address")
    val customerFirstAddress: String?=null
)
