/*
 * Gson request body for a session summary export; unlike the range exports it carries one date
 * instead of from and to dates.
 */
package com.bradenex.orderprocess.`object`.remote

import com.google.gson.annotations.SerializedName

class ExportSummarySessionRequest {
    @SerializedName("chats")
    var chats: Int? = null
    @SerializedName("date")
    var date: String? = null
    @SerializedName("emails")
    var emails: List<String>? = null
    @SerializedName("keys")
    var keys: List<String>? = null
}
