/*
 * Holds a donation summary parsed by Gson, nesting the receiving user and a list of LogDonateDto
 * entries.
 */
package com.example.gchat.data.remote.dto.donate

import com.example.gchat.data.remote.dto.UserDTO
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so absent keys stay null; isExpired is kept as an Int, not a Boolean.
 */
data class DonateDto(
    @SerializedName("end")
    var end: String?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("logs")
    var logDonateList: List<LogDonateDto>?,
    @SerializedName("start")
    var start: String?,
    @SerializedName("total")
    var total: Int?,
    @SerializedName("total_money")
    var totalMoney: Int?,
    @SerializedName("total_money_real")
    var totalMoneyReal: Int?,
    @SerializedName("receiver")
    var receiver: UserDTO?,
    @SerializedName("is_expired")
    var isExpired: Int?,
)
