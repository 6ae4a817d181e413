/*
 * Carries the strings nested under the desc key of a game record.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so a key missing from the JSON leaves that field empty
 * rather than null.
 */
data class GameDescDTO(
    @SerializedName("avatar") var avatar : String = "",
    @SerializedName("background") var background : String = "",
    @SerializedName("banner") var banner : String = "",
    @SerializedName("needle") var needle : String = "",
    @SerializedName("button_back") var buttonBack : String = "",
    @SerializedName("background_share_post") var backgroundSharePost : String = ""
)
