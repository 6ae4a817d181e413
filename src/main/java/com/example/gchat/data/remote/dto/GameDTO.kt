/*
 * Holds one game record that Gson reads from JSON, with a nested desc object parsed into
 * GameDescDTO.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON stays null; the
 * key banner fills gameHeader and title fills giftDesc.
 */
data class GameDTO(
    @SerializedName("avatar") var avatar:String? = null,
    @SerializedName("background_times") var backgroundTimes:String? = null,
    @SerializedName("banner") var gameHeader:String? = null,
    @SerializedName("bubble") var bubble:String? = null,
    @SerializedName("button_back") var buttonBack:String? = null,
    @SerializedName("button_rotate") var buttonRotate:String? = null,
    @SerializedName("created") var created:String? = null,
    @SerializedName("id") var id:Int? = null,
    @SerializedName("name") var name:String? = null,
    @SerializedName("needle") var needle:String? = null,
    @SerializedName("status") var status:Int? = null,
    @SerializedName("times") var times:Int? = null,
    @SerializedName("title") var giftDesc:String? = null,
    @SerializedName("desc") var desc: GameDescDTO? = null
)
