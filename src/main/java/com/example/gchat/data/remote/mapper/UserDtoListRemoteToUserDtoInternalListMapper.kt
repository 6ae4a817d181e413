package com.example.gchat.data.remote.mapper

import com.example.gchat.data.remote.dto.UserDTO
import kotlin.reflect.KClass

/** The list form of UserDtoRemoteToUserDtoInternalMapper: each user is filled the same way. */
class UserDtoListRemoteToUserDtoInternalListMapper(
    kc: KClass<UserDTO>,
    kc2: KClass<com.example.gchat.internalchat.internalchatmodels.UserDTO>
) {
    private val single = UserDtoRemoteToUserDtoInternalMapper(kc, kc2)

    fun converter(data: List<UserDTO>?): List<com.example.gchat.internalchat.internalchatmodels.UserDTO>? =
        single.converter(data)
}
