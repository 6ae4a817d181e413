/*
 * Gson reads a poll from JSON: subject, id, status, and a list of OptionPollDto entries.
 */
package com.bradenex.shopservice.data.remote.response.social.channel

import com.google.gson.annotations.SerializedName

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
