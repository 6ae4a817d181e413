/*
 * Copies a remote UserDTO into the internal UserDTO field by field, without GMapper reflection.
 * The nullable and list overloads are built on the single-object converter, and the nested
 * conversation and property list go through GMappers helpers.
 */
package com.example.gchat.data.remote.mapper

import com.example.gchat.data.remote.dto.UserDTO
import kotlin.reflect.KClass

/**
 * The internal UserDTO is a Java bean without a constructor per field, so it is filled through its
 * setters.
 */
class UserDtoRemoteToUserDtoInternalMapper(
    kc: KClass<UserDTO>,
    kc2: KClass<com.example.gchat.internalchat.internalchatmodels.UserDTO>
) {
    fun converter(data: UserDTO): com.example.gchat.internalchat.internalchatmodels.UserDTO {
        val domain = com.example.gchat.internalchat.internalchatmodels.UserDTO()
        domain.avatar = data.avatar
        domain.email = data.email
        domain.fullname = data.fullname
        // The role is set only when present, so a null role leaves the new object's default.
        data.role?.let { domain.setRole(it) }
        domain.positionName = data.positionName
        domain.stationName = data.stationName
        domain.userId = data.userId
        domain.userKey = data.userKey
        domain.userType = data.userType
        domain.username = data.username
        domain.id = data.id
        domain.positionJob = data.positionJob
        domain.phoneNumber = data.phone
        domain.conversation = data.mConversation?.let { GMappers.serverDataMapper.convertToDomain(it) }
        // An AccessDTO is always attached, even when data.access is null, in which case code and
        // lastActive are null.
        domain.access = com.example.gchat.internalchat.internalchatmodels.AccessDTO().apply {
            code = data.access?.code
            lastActive = data.access?.lastActive
        }
        domain.propertyList = GMappers.convertPropertyDtoListToPropertyList(data.propertyList)
        return domain
    }

    /**
     * Null input gives null, and the JvmName keeps this overload from clashing on the JVM with the
     * non-null one.
     */
    @JvmName("converterOrNull")
    fun converter(data: UserDTO?): com.example.gchat.internalchat.internalchatmodels.UserDTO? = data?.let { converter(it) }

    /**
     * A null list gives null, and otherwise each element is converted in order.
     */
    @JvmName("converterListOrNull")
    fun converter(data: List<UserDTO>?): List<com.example.gchat.internalchat.internalchatmodels.UserDTO>? =
        data?.map { converter(it) }
}
