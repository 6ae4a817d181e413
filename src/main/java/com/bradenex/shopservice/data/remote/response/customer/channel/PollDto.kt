/*
 * Maps a poll from a channel response, including its nested option list, using Gson SerializedName
 * keys.
 */
package com.bradenex.shopservice.data.remote.response.customer.channel

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with no default, so any key missing from the JSON leaves that property
 * null, and the created and expire dates stay unparsed strings.
 */
data class PollDto(
    @SerializedName("created")
    var created: String?,

    @SerializedName("expire")
    var expire: String?,

    @SerializedName("id")
    var id: Long?,

    @SerializedName("options")
    var optionList: List<OptionPollDto>?,

    @SerializedName("subject")
    var subject: String?,

    @SerializedName("multi_choice")
    var multiChoice: Int?,

    @SerializedName("add_option")
    var addOption: Int?,

    @SerializedName("status")
    var status: Int?
)
