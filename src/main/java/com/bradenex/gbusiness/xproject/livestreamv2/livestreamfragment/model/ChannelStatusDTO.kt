/*
 * Gson-mapped check result for one comment: its id, a validity flag and a message, each null when
 * its JSON key is absent.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model

import com.google.gson.annotations.SerializedName

data class ChannelStatusDTO(
    @SerializedName("comment_id")
    val commentId: String?,
    @SerializedName("is_valid")
    val isValid: Boolean?,
    @SerializedName("message")
    val message: String?
)
