package com.bradenex.ghtk1001.data.remote.dto

import com.google.gson.annotations.SerializedName

/** Gson body that marks the notification with this id as read. */
class NotificationRequest {
    @SerializedName("id")
    var id: String? = null
}
