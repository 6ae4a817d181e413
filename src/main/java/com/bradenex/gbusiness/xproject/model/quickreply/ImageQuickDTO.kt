/*
 * Image entry nested in QuickReplyDTO; every field is nullable, so a missing JSON key gives null.
 */
package com.bradenex.gbusiness.xproject.model.quickreply

import com.google.gson.annotations.SerializedName

data class ImageQuickDTO(
    @SerializedName("file_name")
    val fileName: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?)
