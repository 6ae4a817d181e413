/*
 * Maps an export request to and from JSON through Gson, with @SerializedName binding each property
 * to its JSON key. Renaming a Kotlin property is therefore harmless, but changing an annotation
 * string changes the JSON format. Every property is nullable and defaults to null, so the object
 * can be built empty and filled in through its var setters.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

/**
 * As a data class it compares by value and has copy(). pickAddressId and packageStatusId take JSON
 * arrays of numbers, while the other lists take arrays of strings. Gson drops null properties when
 * serializing unless serializeNulls is enabled.
 */
data class ExportExcelOrderRequest(

        @SerializedName("export_type")
        var exportType: String? = null,

        @SerializedName("sessionId")
        var sessionId: String? = null,

        @SerializedName("from")
        var from: String? = null,

        @SerializedName("to")
        var to: String? = null,

        @SerializedName("to_date")
        var toDate: String? = null,

        @SerializedName("from_date")
        var fromDate: String? = null,

        @SerializedName("bill")
        var bill: String? = null,

        @SerializedName("type")
        var type: String? = null,

        @SerializedName("pick_address_id")
        var pickAddressId: List<Int>? = null,

        @SerializedName("pick_province_id")
        var pickProvinceId: List<String>? = null,

        @SerializedName("pick_district_id")
        var pickDistrictId: List<String>? = null,

        @SerializedName("customer_province_id")
        var customerProvinceId: List<String>? = null,

        @SerializedName("return_part_package")
        var returnPartPackage: String? = null,

        @SerializedName("bill_id")
        var billId: String? = null,

        @SerializedName("status")
        var status: String? = null,

        @SerializedName("package_status_id")
        var packageStatusId: List<Int>? = null,

        @SerializedName("value")
        var value: List<String>? = null,

        @SerializedName("email")
        var email: List<String>? = null,

        @SerializedName("type_file")
        var typeFile: List<String>? = null,

        @SerializedName("orders")
        var orders: List<String>? = null
)
