/*
 * Describes a named property with its type, size, icon and contents. No parameter has a default,
 * so any key absent from the JSON ends up null.
 */
package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

data class PropertyDTO(
    @SerializedName("contents")
    var contents: List<String>?,
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("size")
    var size: String?,
    @SerializedName("type")
    var type: String?
)
