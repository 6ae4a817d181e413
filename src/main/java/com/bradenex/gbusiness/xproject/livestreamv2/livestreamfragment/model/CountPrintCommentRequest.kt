/*
 * Gson request body listing comment ids, sent under the "comment_ids" key.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model

import com.google.gson.annotations.SerializedName

data class CountPrintCommentRequest(
    @SerializedName("comment_ids")
    val commentIds: List<String>
)
