/*
 * Carries the fields of a redelivery request as JSON-mapped properties. Each property is tied to a
 * snake_case key through Gson's @SerializedName. Every property is nullable with a null default,
 * so callers can fill in any subset. Under Gson's default settings, null properties are left out
 * when serialized.
 */
package com.bradenex.sendrequireorder.model

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor on the JVM, and
 * data-class equality compares all sixteen properties.
 */
data class RedeliveryRequest(

    @SerializedName("package_id")

    var packageId: String? = null,
    @SerializedName("alias")

    var alias: String? = null,
    @SerializedName("feedback_type_id")

    var feedbackTypeId: String? = null,
    @SerializedName("content")

    var content: String? = null,
    @SerializedName("package_order")

    var packageOrder: String? = null,

    @SerializedName("customer_fullname")

    var customerFullname: String? = null,

    @SerializedName("customer_tel")

    var customerTel: String? = null,

    @SerializedName("customer_province_id")

    var customerProvinceId: String? = null,

    @SerializedName("customer_district_id")

    var customerDistrictId: String? = null,

    @SerializedName("customer_ward_id")

    var customerWardId: String? = null,

    @SerializedName("customer_street_id")

    var customerStreetId: String? = null,

    @SerializedName("customer_hamlet_id")

    var customerHamletId: String? = null,


    @SerializedName("customer_first_address")
    var customerFirstAddress: String? = null,

    @SerializedName("pick_money")

    var pickMoney: Long? = null,

    @SerializedName("is_freeship")

    var isFreeship: Long? = null,

    @SerializedName("date_to_delay_deliver")

    var dateToDelayDeliver: String? = null,

    )
