package com.example.gchat.data.remote.mapper

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.remote.dto.UserDTO
import kotlin.reflect.KClass
import kotlin.reflect.KParameter

class UserDtoToAuthorMapper(kc: KClass<UserDTO>, kc2: KClass<Author>) :
    GMapper<UserDTO, Author>(kc, kc2)  {
    override fun argFor(parameter: KParameter, data: UserDTO): Any? {
        return when(parameter.name) {
            // These are the same two overrides as UserDtoListToAuthorListMapper. Every other
            // Author parameter is resolved by super.argFor.
            Author::propertyList.name -> GMappers.convertPropertyDtoListToPropertyList(data.propertyList)
            Author::permission.name -> GMappers.serverDataMapper.convertPermissionDTO(data.permission)
            else -> super.argFor(parameter, data)
        }
    }
}
