package com.bradenex.sendrequireorder.gpackage.data.remote.response.time.delivertime

import com.google.gson.annotations.SerializedName

/**
 * One deliver shift of a deliver-time answer (the "deliver" list), or one time slot of a shift
 * (its "times"). Ids and work shifts arrive as text.
 */
data class DeliverItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("key_id")
    var keyId: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("work_shift")
    var workShift: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("from")
    var from: String? = null,
    @SerializedName("to")
    var to: String? = null,
    @SerializedName("service_type")
    var serviceType: Int? = null,
    @SerializedName("is_fixed_range_time")
    var isFixedRangeTime: Boolean? = null,
    @SerializedName("times")
    var times: ArrayList<DeliverItem>? = null
)
