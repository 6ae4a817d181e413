/*
 * One Gson-mapped entry of four mutable, nullable text fields, each defaulting to an empty string.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

data class OPMItem(

    @SerializedName("date")
    var date: String? = "",

    @SerializedName("type")
    var type: String? = "",

    @SerializedName("note")
    var note: String? = "",

    @SerializedName("value")
    var value: String? = ""
)
