/*
 * Gson body that carries a single friend identifier, serialized under the key friend_id.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class BlockFriend(

    @SerializedName("friend_id")
    var id: String? = null
)
