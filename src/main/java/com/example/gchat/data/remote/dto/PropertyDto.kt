/*
 * Carries one named property record read from JSON, with contents as its only list field. No
 * parameter has a default, so an absent key reads as null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class PropertyDto(
    @SerializedName("icon") var icon: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("id") var id: String?,
    @SerializedName("desc") var desc: String?,
    @SerializedName("size") val size: String?,
    @SerializedName("avatar") var avatar: String?,
    @SerializedName("contents") var contents: List<String>?
)
