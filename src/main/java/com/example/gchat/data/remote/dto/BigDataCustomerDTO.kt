/*
 * Gson-mapped record of one customer from a remote service: report flags, colour flags, channel
 * and shop identifiers, a nested UserDTO and a list of TagDTO. Each property is bound by its
 * annotation to a snake_case JSON key.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName
import gchat.ghtk.gservice.data.remote.TagDTO

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and an object
 * built with it starts at false, 0, an empty string, null or an empty list.
 */
data class BigDataCustomerDTO constructor(
    @SerializedName("bad_report_public")
    val badReportPublic: Boolean? = false,
    @SerializedName("channel_id")
    val channelId: Long?= 0L,
    @SerializedName("customer_id")
    val customerId: Long?= 0L,
    @SerializedName("is_bad_report")
    val isBadReport: Boolean?= false,
    @SerializedName("is_blue")
    val isBlue: Boolean?= false,
    @SerializedName("is_channel")
    val isChannel: Boolean?= false,
    @SerializedName("is_good_report")
    val isGoodReport: Boolean?= false,
    @SerializedName("is_purple")
    val isPurple: Boolean?= false,
    @SerializedName("is_red")
    val isRed: Boolean?= false,
    @SerializedName("is_super_red")
    val isSuperRed: Boolean?= false,
    @SerializedName("is_yellow")
    val isYellow: Boolean?= false,
    @SerializedName("shop_code")
    val shopCode: String?= "",
    @SerializedName("user")
    val userDTO: UserDTO?=null,
    @SerializedName("tags")
    val tags:ArrayList<TagDTO> = arrayListOf(),
)
