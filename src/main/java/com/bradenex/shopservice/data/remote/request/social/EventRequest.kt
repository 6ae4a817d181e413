/*
 * Event body nesting an EventAddressRequest; start and finish are sent as plain strings, and id
 * and period as nullable ints.
 */
package com.bradenex.shopservice.data.remote.request.social

import com.google.gson.annotations.SerializedName

data class EventRequest(
    @SerializedName("address")
    var address: EventAddressRequest?,
    @SerializedName("finish")
    var finish: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("period")
    var period: Int?,
    @SerializedName("start")
    var start: String?,
    @SerializedName("subject")
    var subject: String?
)
