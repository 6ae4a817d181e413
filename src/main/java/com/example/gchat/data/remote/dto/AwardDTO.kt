/*
 * Maps an award record from JSON, keeping both the nested game object and its separate game_id;
 * every property is mutable, nullable and defaults to null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class AwardDTO(
    @SerializedName("created") var created: String? = null,
    @SerializedName("game") var game: GameDTO? = null,
    @SerializedName("game_id") var gameId: Long? = null,
    @SerializedName("gift") var gift: GiftDTO? = null,
    @SerializedName("id") var id: Long? = null,
    @SerializedName("user") var user: UserDTO? = null
)
