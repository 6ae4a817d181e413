/*
 * Carries uid and pid, which Gson serializes under the keys uid and pid.
 */
package com.example.gchat.data.model

import com.google.gson.annotations.SerializedName

data class MarkReadRequest (
    @SerializedName("uid")
    var uid: String,
    @SerializedName("pid")
    var pid: String
)
