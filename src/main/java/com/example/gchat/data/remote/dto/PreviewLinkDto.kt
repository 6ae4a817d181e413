/*
 * Holds link-preview metadata read from JSON by Gson, with each key mapped onto the property of
 * the same name.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so keys missing from the JSON stay null.
 */
data class PreviewLinkDto(
    @SerializedName(value = "desc")
    var desc: String?,

    @SerializedName(value = "domain")
    var domain: String?,

    @SerializedName(value = "image")
    var image: String?,

    @SerializedName(value = "title")
    var title: String?,

    @SerializedName(value = "url")
    var url: String?,

    @SerializedName(value = "favicon")
    var favicon: String?

)
