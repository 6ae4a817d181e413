/*
 * Parses a list of user ids sent under either the user_id or the user_ids key.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class UserIdResponse {
    @SerializedName(value = "user_id", alternate = ["user_ids"])
    var idList: List<String>? = null
}
