/*
 * Maps a batch's JSON batch_id and numeric status through Gson, both nullable.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class BatchInfoDTO(
    @SerializedName("batch_id") val batchId: String? = null,
    @SerializedName("status") val status: Int? = 0
)
