/*
 * Wraps the user list from a search reply, which is null when absent.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class SearchUserDto {
    @SerializedName("users")
    var userDtoList: List<UserDTO>? = null
}
