/*
 * Gson-mapped print count for one comment; both fields stay null when the response omits them.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model

import com.google.gson.annotations.SerializedName

data class CountPrintDTO(
    @SerializedName("comment_id")
    val commentId: String?,
    @SerializedName("count_print")
    val countPrint: Int?
)
