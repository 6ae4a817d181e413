/*
 * Holds per-product activity counters read by Gson from snake_case JSON keys: viewers, customers,
 * colour-named tallies, and good and bad reports.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor and absent
 * counters stay null.
 */
data class ProductActivityMetricDto(
    @SerializedName("viewing")
    var viewing: Int?= null,
    @SerializedName("num_customer")
    var numberCustomer: Int?= null,
    @SerializedName("blue")
    var blue: Int?= null,
    @SerializedName("red")
    var red: Int?= null,
    @SerializedName("super_red")
    var super_red: Int?= null,
    @SerializedName("purple")
    var purple: Int?= null,
    @SerializedName("yellow")
    var yellow: Int?= null,
    @SerializedName("good_report")
    var good_report: Int?= null,
    @SerializedName("bad_report")
    var bad_report: Int?= null,
)
