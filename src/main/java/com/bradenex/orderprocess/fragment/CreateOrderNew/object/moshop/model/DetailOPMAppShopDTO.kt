package com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model

import com.google.gson.annotations.SerializedName

/**
 * One collection entry ("opm": only pick money) of an app-shop order request: the amount, the
 * day it is due and its note.
 */
class DetailOPMAppShopDTO {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("note")
    var note: String? = null

    @SerializedName("value")
    var value: Long = 0
}
