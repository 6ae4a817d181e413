/*
 * Holds one pickup window for a shop as Gson maps it, with from and to kept as unparsed strings.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.request.shift

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so missing keys stay null.
 */
data class ShopAvailablePickDatesItem(
    @SerializedName("from")
    var from: String? = null,
    @SerializedName("to")
    var to: String? = null,
    @SerializedName("pick_work_shift")
    var pickWorkShift: Int? = null
)
