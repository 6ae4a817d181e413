/*
 * Holds a status as a numeric id and a name, either of which may be null.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class StatusDTO(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?
)
