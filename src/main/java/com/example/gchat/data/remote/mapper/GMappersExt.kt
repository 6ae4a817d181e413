/*
 * Maps an Author and its properties back to the remote DTOs and maps location and batch DTOs
 * forward. It also parses JSON text with Gson, keeping generic types through a TypeToken.
 */
package com.example.gchat.data.remote.mapper

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.BatchInfo
import com.example.gchat.data.model.CodLocation
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.remote.dto.BatchInfoDTO
import com.example.gchat.data.remote.dto.CodLocationDTO
import com.example.gchat.data.remote.dto.PropertyDto
import com.example.gchat.data.remote.dto.UserDTO
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.service.v2.ServiceUtils

/**
 * The author's id goes into facebookId and phoneNumber into phone; each property is converted with
 * the private helper below.
 */
fun Author.toModel() = UserDTO(
    avatar = avatar,
    email = email,
    fullname = fullname,
    facebookId = id,
    positionName = positionName,
    positionJob = positionJob,
    userId = userId,
    userType = userType,
    username = username,
    propertyList = propertyList?.map { it.toModel() },
    phone = phoneNumber
)

/**
 * typeName is written to type; the other fields copy across by the same name.
 */
private fun Property.toModel() = PropertyDto(
    icon = icon,
    name = name,
    type = typeName,
    size = size,
    id = id,
    desc = desc,
    avatar = avatar,
    contents = contents
)

/**
 * Any failure, including malformed JSON, prints the stack trace and returns an empty mutable map
 * rather than throwing.
 */
fun String.toCodLocation(): Map<String, CodLocation> {
    return try {
        Gson().fromJsonData<Map<String, CodLocation>>(this)
    } catch (e: Exception) {
        e.printStackTrace()
        mutableMapOf()
    }
}


/**
 * The non-null cast throws if converter returns null.
 */
fun CodLocationDTO.toCodLocation() = GMapper(CodLocationDTO::class, CodLocation::class).converter(this) as CodLocation

fun List<BatchInfoDTO>.toBatchInfo(): List<BatchInfo> = GMapper(BatchInfoDTO::class, BatchInfo::class).converter(this)

/**
 * Only JsonSyntaxException is caught; other Gson exceptions reach the caller.
 */
inline fun <reified T> String.toObject(): T? {
    return try {
        ServiceUtils.gson.fromJson(this, T::class.java)
    } catch (ex: JsonSyntaxException) {
        // Malformed JSON yields null
        null
    }
}

/**
 * The anonymous TypeToken keeps the full generic type, such as Map<String, CodLocation>, so the
 * values are built as that type.
 */
inline fun <reified T> Gson.fromJsonData(json: String) = fromJson<T>(json, object : TypeToken<T>() {}.type)
