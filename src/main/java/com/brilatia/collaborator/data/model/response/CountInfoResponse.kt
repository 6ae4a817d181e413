/*
 * Gson-mapped count paired with a type code, both read-only and nullable.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

data class CountInfoResponse(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("type")
    val type: Int? = null
)
