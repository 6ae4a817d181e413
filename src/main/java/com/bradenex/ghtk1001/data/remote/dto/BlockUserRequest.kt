package com.bradenex.ghtk1001.data.remote.dto

import com.google.gson.annotations.SerializedName

/** Gson body that blocks the user with this id. */
class BlockUserRequest {
    @SerializedName("id")
    var id: String? = null
}
