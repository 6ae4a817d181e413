/*
 * Holds a commitment record read from JSON, with its attachments, status, name and alias.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson fills commitmentId from either commitment_id or the alternate commiment_id key.
 */
data class CommitmentDTO(
    @SerializedName(value = "commitment_id", alternate = ["commiment_id"])
    val commitmentId: String?,
    @SerializedName("attachments")
    val attachments: List<AttachmentDTO?>? = ArrayList(),
    @SerializedName("status")
    var status: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("alias")
    var alias: String?,
){
}
