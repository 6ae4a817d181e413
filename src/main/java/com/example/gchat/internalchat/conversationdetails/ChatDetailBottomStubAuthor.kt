/*
 * Loads the current user on each invocation by passing the JSON stored in SharedPrefGChat to
 * GMappers, returning the resulting UserDTO.
 */
package com.example.gchat.internalchat.conversationdetails

import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat

object ChatDetailBottomStubAuthor : ()-> UserDTO? {
    override fun invoke(): UserDTO? {
        val user =
            GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())
        return user
    }
}
