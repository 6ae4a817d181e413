/*
 * Holds a poll decoded by Gson, whose options key yields a list of OptionPollDto entries.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

/**
 * created and expire stay unparsed strings, and multi_choice and add_option stay nullable Ints.
 */
data class PollDto(
    @SerializedName(value = "created")
    var created: String?,
    @SerializedName(value = "expire")
    var expire: String?,
    @SerializedName(value = "id")
    var id: Long?,
    @SerializedName(value = "options")
    var optionList: List<OptionPollDto>?,
    @SerializedName(value = "subject")
    var subject: String?,
    @SerializedName(value = "multi_choice")
    var multiChoice: Int?,
    @SerializedName(value = "add_option")
    var addOption: Int?
)
