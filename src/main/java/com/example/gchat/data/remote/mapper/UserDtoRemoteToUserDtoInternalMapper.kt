package com.example.gchat.data.remote.mapper

import com.example.gchat.data.remote.dto.UserDTO
import kotlin.reflect.KClass
import kotlin.reflect.KParameter

class UserDtoRemoteToUserDtoInternalMapper(
    kc: KClass<UserDTO>,
    kc2: KClass<com.example.gchat.internalchat.internalchatmodels.UserDTO>
) : GMapper<UserDTO, com.example.gchat.internalchat.internalchatmodels.UserDTO>(kc, kc2) {
    override fun argFor(parameter: KParameter, data: UserDTO): Any? {
        return when (parameter.name) {
            // lastName is the text after the last space in fullname. "a b c" gives "c", "a" gives
            // "a", and a trailing space gives "". It is null only when fullname is null.
            com.example.gchat.internalchat.internalchatmodels.UserDTO::lastName.name -> data.fullname?.split(" ")?.lastOrNull()
            com.example.gchat.internalchat.internalchatmodels.UserDTO::conversation.name -> data.conversation?.let {
                GMappers.serverDataMapper.convertToDomain(it)
            }
            // access is never null. A missing remote access yields an AccessDTO whose code and
            // lastActive are both null.
            com.example.gchat.internalchat.internalchatmodels.UserDTO::access.name -> com.example.gchat.internalchat.internalchatmodels.AccessDTO(
                data.access?.code,
                data.access?.lastActive
            )
            com.example.gchat.internalchat.internalchatmodels.UserDTO::propertyList.name -> GMappers.convertPropertyDtoListToPropertyList(
                data.propertyList
            )
            com.example.gchat.internalchat.internalchatmodels.UserDTO::permission.name -> GMappers.serverDataMapper.convertPermissionDTO(
                data.permission
            )
            else -> super.argFor(parameter, data)
        }
    }
}
