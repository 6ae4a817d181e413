/*
 * Gson model pairing an image's content with its file path.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so either may be absent.
 */
data class ImageDTO(
    @SerializedName("content")
    var content: String?,

    @SerializedName("file_path")
    var filePath: String?
)
