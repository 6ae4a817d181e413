/*
 * Describes one config tag with an id, a name, description lines and an auto-tick flag; desc
 * defaults to an empty list rather than null.
 */
package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ConfigTagDTO(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("desc")
    var desc: ArrayList<String> = ArrayList(),
    @SerializedName("auto_tick")
    var autoTick: Boolean? = null
)
