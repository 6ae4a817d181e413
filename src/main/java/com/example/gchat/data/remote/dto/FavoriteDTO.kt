/*
 * Holds favorite state from JSON; defaults on every parameter give a no-arg constructor, so absent
 * keys stay null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class FavoriteDTO(
    @field:SerializedName("id")
    var id: Int? = null,

    @field:SerializedName("is_draft")
    var isDraft: Int? = null,

    @field:SerializedName("is_fav")
    var isFav: Int? = null,

    @field:SerializedName("priority")
    var priority: Int? = null
)
