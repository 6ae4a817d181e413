/*
 * Maps a room from JSON through Gson, keying each field by its serialized name.
 */
package com.bradenex.gbusiness.xproject.model.appointment

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and have no defaults, so absent keys read as null. Unlike Room, it
 * carries a count.
 */
data class RoomDto(
   @SerializedName("count")  val count: Int?,
   @SerializedName("created")  val created: String?,
   @SerializedName("desc") val desc: String?,
   @SerializedName("id")  val id: Long?,
   @SerializedName("modified")  val modified: String?,
   @SerializedName("name")  val name: String?
)
