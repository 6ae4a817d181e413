/*
 * Mutable poll body filled in property by property; with Gson's default settings, properties left
 * null are omitted when serialized.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class PollRequest {
   @SerializedName("subject")
   var subject: String? = null

   @SerializedName("expire")
   var expire: String? = null

   @SerializedName("options")
   var optionList: List<String>? = null

   @SerializedName("add_option")
   var addOption: Int? = null

   @SerializedName("multi_choice")
   var multipleChoice: Int? = null

   /**
    * Sent under "poll_id", while PollDto reads the same id from "id".
    */
   @SerializedName("poll_id")
   var id: Long? = null
}
