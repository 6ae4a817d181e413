package com.example.gchat.data.remote.dto.moshop_appointments

import com.google.gson.annotations.SerializedName

/** An appointment of a shop's social channel as the social server lists it (mapped to Appointment by name). */
data class AppointmentMoShopDTO(
    @SerializedName("id") var id: String? = null,
    @SerializedName("subject") var subject: String? = null,
    @SerializedName("start") var start: String? = null,
    @SerializedName("finish") var finish: String? = null,
    @SerializedName("created") var created: String? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("location") var locationStr: String? = null,
    @SerializedName("last_id") var lastId: String? = null,
    @SerializedName("uid") var uid: String? = null,
    @SerializedName("pid") var pid: String? = null,
    @SerializedName("ightk_event_id") var ightkEventId: String? = null,
    @SerializedName("shop_accepted") var shopAccepted: Boolean? = null
)
