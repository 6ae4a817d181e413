/*
 * Gson envelope that holds DetailLiveStreamData under the JSON key data, alongside code, message
 * and success; any of them is null when absent.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.detail

import com.google.gson.annotations.SerializedName

data class DetailLiveStreamResponse(
    @SerializedName("code")
    var code: Int?,
    @SerializedName("data")
    var detailLiveStreamData: DetailLiveStreamData?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
)
