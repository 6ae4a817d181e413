/*
 * Carries one user's employment details that Gson reads from JSON, where each key matches its
 * property name exactly.
 */
package com.example.gchat.data.remote.dto.offerhr

import com.google.gson.annotations.SerializedName

/**
 * All fields, including the id and date-named ones, are nullable strings, so a missing key gives
 * null and any date or number parsing is left to the consumer.
 */
data class UserOfferHrDto(
    @SerializedName("activeDate")
    val activeDate: String?,
    @SerializedName("duty")
    val duty: String?,
    @SerializedName("endOldContract")
    val endOldContract: String?,
    @SerializedName("group")
    val group: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("joinDate")
    val joinDate: String?,
    @SerializedName("managerLevel")
    val managerLevel: String?,
    @SerializedName("oldContract")
    val oldContract: String?,
    @SerializedName("oldContractId")
    val oldContractId: String?,
    @SerializedName("position")
    val position: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("station")
    val station: String?,
    @SerializedName("workType")
    val workType: String?,
    @SerializedName("workTypeId")
    val workTypeId: String?
)
