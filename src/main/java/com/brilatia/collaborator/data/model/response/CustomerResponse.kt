/*
 * Holds a customer record parsed from JSON by Gson, with each property bound to its snake_case key
 * through SerializedName. Every property is nullable and defaults to null, so a key missing from
 * the payload stays null.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each Boolean flag has three states (true, false or null), so a null flag means the key was
 * absent rather than false.
 */
data class CustomerResponse(
    @SerializedName("full_name") var fullName: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("blue") var blue: Boolean? = null,
    @SerializedName("good_report") var goodReport: Boolean? = null,
    @SerializedName("red") var red: Boolean? = null,
    @SerializedName("purple") var purple: Boolean? = null,
    @SerializedName("yellow") var yellow: Boolean? = null,
    @SerializedName("bad_report") var badReport: Boolean? = null,
    @SerializedName("superred") var superred: Boolean? = null,
    @SerializedName("bad_report_public") var badReportPublic: Boolean? = null
)
