/*
 * Maps a JSON object of pick, session and time values onto nullable properties through Gson's
 * @SerializedName. Each property defaults to null, so a key missing from the JSON leaves its
 * property null.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so instances compare by reference and have no copy(). Gson
 * rejects a non-numeric JSON value for the Int fields pickWorkShift, bbsType and serviceCharge,
 * while sessionWeight and the time fields stay strings.
 */
class ExtraDataBBSModel(
        @SerializedName("pick_work_shift")
        var pickWorkShift: Int? = null,

        @SerializedName("bbs_type")
        var bbsType: Int? = null,

        @SerializedName("session_alias")
        var sessionAlias: String? = null,

        @SerializedName("session_id")
        var sessionId: String? = null,

        @SerializedName("pick_date")
        var pickDate: String? = null,

        @SerializedName("session_weight")
        var sessionWeight: String? = null,

        @SerializedName("to_time")
        var toTime: String? = null,

        @SerializedName("from_time")
        var fromTime: String? = null,

        @SerializedName("pick_province")
        var pickProvince: String? = null,

        @SerializedName("pick_district")
        var pickDistrict: String? = null,

        @SerializedName("pick_ward")
        var pickWard: String? = null,

        @SerializedName("service_charge")
        var serviceCharge: Int? = null,

        @SerializedName("pick_hamlet")
        var pickHamlet: String? = null,
)
