/*
 * Holds one tag parsed by Gson from the keys id, name and ref; only ref is nullable, defaulting to
 * null.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse

import com.google.gson.annotations.SerializedName

data class TagChannelData(
        @SerializedName("id")
        var id: Int,

        @SerializedName("name")
        var name: String,

        @SerializedName("ref")
        var ref: String? = null
)
