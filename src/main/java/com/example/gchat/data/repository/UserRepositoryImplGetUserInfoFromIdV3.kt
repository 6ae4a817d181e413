/*
 * Fetches one user record by key and returns it as a Resource of the internal chat user model. A
 * network check comes first, and when it fails no request is sent. Otherwise a GET response is
 * read twice: once as a generic BaseResultDTO envelope to decide success or failure, and once into
 * UserDTO for the payload. Every branch yields a BaseResponseDTO, and only the final step turns
 * that into a Resource.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.UserDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException

import kotlinx.coroutines.coroutineScope

import org.json.JSONObject

import com.example.gchat.internalchat.internalchatmodels.UserDTO as InternalUserDTO

/**
 * Loads a user by key from the v3 users endpoint (GET, no error dialog for API errors)
 * and maps the remote DTO to the internal chat model.
 */
internal suspend fun UserRepositoryImpl.getUserInfoFromIdV3Block(userKey: String): Resource<InternalUserDTO> = coroutineScope {
        val params = RequestParam()
        params.addParam("user_key", userKey)
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // When offline, the fixed connection message is used both as the exception text and as the
        // error message, and it is shown in a dialog before being returned.
        val responseDto: BaseResponseDTO<UserDTO> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // params.body carries the single user_key parameter built above.
                val response = ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/v3/users", params.body)
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Serializing the body and reading it back with objectMapper exposes the
                        // envelope fields (success, message, data, paging) whatever the body's
                        // declared type.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The response counts as a failure only if all three checks hold. For
                        // example, success=false with fee present still takes the success path.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The raw body as a JSONObject is attached to every Success built
                            // below; a JsonIOException leaves it null instead of failing the call.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDto.message
                            // This message check runs before data is read, so a matching message
                            // becomes an ExpireAccountException error even when success is true.
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                // The JSONObject branch passes null for after, while the other
                                // branch passes resultDto.after.
                                if (resultDto.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDto.data), UserDTO::class.java)
                                    BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, json)
                                } else {
                                    val type = object : TypeToken<UserDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<UserDTO>(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A payload that Gson cannot parse becomes an Error
                                        // carrying the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // When data is absent the result is still a Success, so the mapper
                                // below receives null successData.
                                BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // Only IOException is caught here; other exceptions propagate to the caller.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        if (responseDto is BaseResponseDTO.Success) {
            Resource.success(GMappers.convertUserDtoRemoteToUserDtoInternal(responseDto.successData))
        } else {
            // The Resource error text is the exception's message, or an empty string if the
            // exception or its message is null.
            Resource.error((responseDto as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }
