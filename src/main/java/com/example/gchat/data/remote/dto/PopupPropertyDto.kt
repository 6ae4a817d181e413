/*
 * Gson-mapped popup content: a title, body, icon and creation time, each left null if absent.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class PopupPropertyDto (
   @SerializedName("content")
   var content: String?,

   @SerializedName("created")
   var created: String?,

   @SerializedName("icon")
   var icon: String?,

   @SerializedName("title")
   var title: String?,
)
