/*
 * Holds a message-position entry parsed by Gson; all five fields are nullable strings, so absent
 * keys come back as null.
 */
package com.bradenex.shopservice.data.remote.response.customer.channel

import com.google.gson.annotations.SerializedName

data class MessagePositionDTO (
    @SerializedName("id"        )  val id       : String?,
    @SerializedName("ido"       )  val ido      : String?,
    @SerializedName("mode"      )  val mode     : String?,
    @SerializedName("type"      )  val type     : String?,
    @SerializedName("avatar"    )  val avatar   : String?
)
