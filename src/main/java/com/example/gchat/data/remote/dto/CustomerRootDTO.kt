/*
 * Wraps the users and channels lists of one response.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Either list is null when its key is absent.
 */
class CustomerRootDTO(
    @SerializedName("users")
    var userList: List<UserDTO>?,
    @SerializedName("channels")
    var channelList: List<ChannelDTO>?
)
