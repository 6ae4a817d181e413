/*
 * Gson shape of one product characteristic. ProductCheckDTO reads only the name, and only from the
 * first entry, as the model's description.
 */
package com.bradenex.shopservice.data.remote.response.billscheck.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CharateristicsDTO(
        @Expose
        @SerializedName("id")
        val id: Int?,
        @Expose
        @SerializedName("name")
        val name: String?,
        @Expose
        @SerializedName("order")
        val order: Int?
)
