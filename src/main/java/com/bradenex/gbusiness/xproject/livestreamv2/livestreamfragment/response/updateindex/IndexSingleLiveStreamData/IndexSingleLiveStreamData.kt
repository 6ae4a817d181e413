/*
 * Gson maps the update-index response envelope onto this class: a status code, message and success
 * flag, with the "data" object read into PostIndexData.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.updateindex.IndexSingleLiveStreamData

import com.google.gson.annotations.SerializedName

data class IndexSingleLiveStreamData(
    @SerializedName("code") var code: Int?,
    @SerializedName("data") var postIndexData: PostIndexData?,
    @SerializedName("message") var message: String?,
    @SerializedName("success") var success: Boolean?
)
