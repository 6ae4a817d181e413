/*
 * Carries one flag telling whether delivery can happen immediately; a missing key leaves it null.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.time.picktime

import com.google.gson.annotations.SerializedName

data class CheckDeliveryNowDTO(
    @SerializedName("is_deliver_immediately")
    val isDeliverImmediately: Boolean? = null
)
