/*
 * Gson-mapped reaction record that nests its author as a UserDTO; created stays a raw String, and
 * every field defaults to null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ReactionUserDTO(
    @SerializedName("author") var author: UserDTO? = null,
    @SerializedName("created") var created: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("pid") var pid: String? = null,
    @SerializedName("type") var type: String? = null
)
