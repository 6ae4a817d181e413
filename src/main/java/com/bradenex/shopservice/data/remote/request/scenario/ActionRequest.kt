/*
 * Holds one scenario action for Gson to serialize; the JSON keys come from the annotations, not
 * the property names.
 */
package com.bradenex.shopservice.data.remote.request.scenario

import com.google.gson.annotations.SerializedName

class ActionRequest {
    @SerializedName("type")
    var type: Int = 0
    @SerializedName("message")
    var message: String = ""
    @SerializedName("sample_id")
    var sample_id: Int? = null
    @SerializedName("time_in_minute")
    var timeInMinute: Int = 0
    @SerializedName("messages")
    var messages: ArrayList<MessagesRequest> = arrayListOf()
}
