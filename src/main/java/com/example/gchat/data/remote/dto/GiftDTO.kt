/*
 * Holds a gift record that Gson fills from JSON, with each property bound to its SerializedName
 * key.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * All seven properties are nullable vars that default to null, so missing keys leave them null,
 * and id is the only numeric one.
 */
data class GiftDTO(
    @SerializedName("background")
    var background: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("created")
    var created: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("content")
    var content: String? = null
)
