package com.bradenex.shopservice.data.remote.response.social.channel

import com.google.gson.annotations.SerializedName

/** Whether the user marked the channel as a favourite or has a draft in it, and its order. */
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
