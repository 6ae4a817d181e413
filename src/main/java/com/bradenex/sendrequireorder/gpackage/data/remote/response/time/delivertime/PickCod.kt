package com.bradenex.sendrequireorder.gpackage.data.remote.response.time.delivertime

import com.google.gson.annotations.SerializedName

/**
 * The COD staff who picks the order up, as a time lookup returns it.
 */
data class PickCod(
    @SerializedName("cod_id")
    var codId: String? = null,
    @SerializedName("name")
    var name: String? = null
)
