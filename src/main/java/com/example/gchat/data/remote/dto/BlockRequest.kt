/*
 * Mutable Gson payload holding one friend_id, the same JSON shape as BlockFriend.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class BlockRequest {
    @SerializedName("friend_id")
    var friendId: String? = null
}
