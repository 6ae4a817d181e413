/*
 * Pairs a display title with a value string, both nullable and mutable.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class OptionDto(
    @SerializedName("title")
    var title: String?,
    @SerializedName("value")
    var value: String?
)
