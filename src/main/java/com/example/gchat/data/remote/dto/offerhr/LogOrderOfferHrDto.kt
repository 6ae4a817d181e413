/*
 * Holds one order log entry parsed by Gson from JSON; all fields are nullable, so a missing key
 * leaves its property null instead of failing.
 */
package com.example.gchat.data.remote.dto.offerhr

import com.example.gchat.data.model.offerhr.CreatorByOfferHr
import com.google.gson.annotations.SerializedName

data class LogOrderOfferHrDto(
    @SerializedName("created")
    val created: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("created_by")
    val createBy: CreatorByOfferHr? = null
)
