/*
 * Maps one JSON attribute record through Gson, reading parent_id into parentId; every field may be
 * null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class AttributeDTO(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("parent_id") val parentId: Int?,
    @SerializedName("value") val value: String?
)
