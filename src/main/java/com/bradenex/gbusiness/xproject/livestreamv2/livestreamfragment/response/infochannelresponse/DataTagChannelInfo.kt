/*
 * Holds the tag list read for one uid and pid pair, reusing TagChannelData as the tags field of
 * DataChannelInfo does.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse

import com.google.gson.annotations.SerializedName

data class DataTagChannelInfo(
    @SerializedName("uid") var uid: String?,
    @SerializedName("pid") var pid: String?,
    @SerializedName("tags") var tagChannelData: List<TagChannelData>?)
