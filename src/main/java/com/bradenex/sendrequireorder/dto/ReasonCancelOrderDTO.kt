/*
 * Maps one cancel reason's JSON id and name to nullable fields.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class ReasonCancelOrderDTO(
    @SerializedName("id")
    val mId: Int?,
    @SerializedName("name")
    var mName: String?
)
