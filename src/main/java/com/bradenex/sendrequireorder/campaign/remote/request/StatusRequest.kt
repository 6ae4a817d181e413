/*
 * Request body with a single flag, serialized as is_enable.
 */
package com.bradenex.sendrequireorder.campaign.remote.request

import com.google.gson.annotations.SerializedName

data class StatusRequest(
    @SerializedName("is_enable")
    val is_enable: Boolean
)
