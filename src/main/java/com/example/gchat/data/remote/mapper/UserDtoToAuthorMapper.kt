package com.example.gchat.data.remote.mapper

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.remote.dto.UserDTO
import kotlin.reflect.KClass
import kotlin.reflect.KParameter

class UserDtoToAuthorMapper(kc: KClass<UserDTO>, kc2: KClass<Author>) :
    GMapper<UserDTO, Author>(kc, kc2)  {
    override fun argFor(parameter: KParameter, data: UserDTO): Any? {
        return when(parameter.name) {
            // This is the same override as UserDtoListToAuthorListMapper. Every other
            // Author parameter is resolved by super.argFor.
            Author::propertyList.name -> GMappers.convertPropertyDtoListToPropertyList(data.propertyList)
            else -> super.argFor(parameter, data)
        }
    }
}
