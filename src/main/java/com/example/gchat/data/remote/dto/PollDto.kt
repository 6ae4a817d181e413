/*
 * Gson-mapped poll as received, with its options as OptionPollDto objects and integer flags for
 * multiple choice, adding options and status.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so any key absent from the JSON is left null.
 */
data class PollDto (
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
