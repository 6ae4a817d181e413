/*
 * Gson model of a report entry with a nullable id, title and type read from JSON.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response

import com.google.gson.annotations.SerializedName

data class LastReport(
    @SerializedName("id")
    var id: Int?,

    @SerializedName("title")
    var title: String?,

    @SerializedName("type")
    var type: String?
)
