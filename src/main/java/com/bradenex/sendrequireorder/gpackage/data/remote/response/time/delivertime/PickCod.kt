package com.bradenex.sendrequireorder.gpackage.data.remote.response.time.delivertime

import com.google.gson.annotations.SerializedName

/**
 * The COD staff who picks the order up, as a time lookup returns it (the xfast deliver time names
 * the staff by id and fullname).
 */
data class PickCod(
    @SerializedName(value = "cod_id", alternate = ["id"])
    var codId: String? = null,
    @SerializedName(value = "name", alternate = ["fullname"])
    var name: String? = null
)
