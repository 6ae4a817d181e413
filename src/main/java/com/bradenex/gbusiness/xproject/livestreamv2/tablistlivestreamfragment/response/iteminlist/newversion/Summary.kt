/*
 * Holds aggregate channel, reaction, view and comment counts that Gson maps from snake_case JSON
 * keys.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.iteminlist.newversion

import com.google.gson.annotations.SerializedName

/**
 * totalComment is 0 when left out of a constructor call, while the other three counts must be
 * passed, even as null.
 */
data class Summary(

    @SerializedName("total_channel") var totalChannel: Int?,
    @SerializedName("total_reaction") var totalReaction: Int?,
    @SerializedName("total_view") var totalView: Int?,
    @SerializedName("total_comment") var totalComment: Int? = 0
)
