package com.bradenex.ghtk1001.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * One attachment of a post request: the file id (a local path until the upload gives the id),
 * its note, and its place among the attachments (not sent).
 */
class FileRequest(
    @SerializedName("file_id")
    var fileId: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @Transient
    var priority: Int? = null
)
