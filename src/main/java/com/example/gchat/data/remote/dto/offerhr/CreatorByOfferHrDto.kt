/*
 * Gson model for the creator of an item: full name, numeric id, master profile id, position name
 * and username. All of them are nullable.
 */
package com.example.gchat.data.remote.dto.offerhr

import com.google.gson.annotations.SerializedName

data class CreatorByOfferHrDto(
    @SerializedName("fullname")
    val fullName: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("master_profile_id")
    val masterProfileId: String?,
    @SerializedName("position_name")
    val positionName: String?,
    @SerializedName("username")
    val username: String?
)
