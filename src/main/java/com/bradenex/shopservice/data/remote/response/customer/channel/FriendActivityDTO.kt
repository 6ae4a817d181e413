/*
 * Carries one friend-activity record parsed by Gson, with each property filled from its
 * SerializedName key.
 */
package com.bradenex.shopservice.data.remote.response.customer.channel

import com.google.gson.annotations.SerializedName

/**
 * status and type are Any?, so Gson picks their type from the JSON value: a number arrives as
 * Double and a string as String.
 */
data class FriendActivityDTO (
    @SerializedName("content"   ) val content   : String?,
    @SerializedName("id"        ) val id        : String?,
    @SerializedName("modified"  ) val modified  : String?,
    @SerializedName("obj"       ) val obj       : String?,
    @SerializedName("obj_type"  ) val objType   : String?,
    @SerializedName("status"    ) val status    : Any?,
    @SerializedName("time"      ) val time      : String?,
    @SerializedName("title"     ) val title     : String?,
    @SerializedName("type"      ) val type      : Any?

)
