package com.example.gchat.data.remote.mapper

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.remote.dto.UserDTO
import kotlin.reflect.KClass
import kotlin.reflect.KParameter

/**
 * UserDto to Author Mapper
 * converts the property list
 */
class UserDtoListToAuthorListMapper(kc: KClass<UserDTO>, kc2: KClass<Author>) :
    GMapper<UserDTO, Author>(kc, kc2) {
    override fun argFor(parameter: KParameter, data: UserDTO): Any? {
        return when (parameter.name) {
            // The property list is converted through GMappers. Every other Author
            // parameter, including any name fields, is resolved by super.argFor.
            Author::propertyList.name -> GMappers.convertPropertyDtoListToPropertyList(data.propertyList)
            else -> super.argFor(parameter, data)
        }
    }
}
