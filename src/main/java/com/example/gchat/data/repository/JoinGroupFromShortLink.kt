/*
 * Joins a group through a short-link code: the code is posted as resource_key to the share-link
 * members endpoint, and the reply is reduced to the id of the first channel returned. When the
 * device is offline no request is made, and an error dialog is shown through the controller of the
 * passed AddFriendV2RepositoryImpl. A successful HTTP body is read into BaseResultDTO with the
 * Jackson object mapper and checked for failure and for a password-change message. Its data is
 * then re-parsed with Gson into ChannelDTO objects, and each outcome, held as a BaseResponseDTO,
 * is finally mapped to a Resource.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ChannelDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import org.json.JSONObject
import retrofit2.Response

internal suspend fun joinGroupFromShortLink(code: String, impl: AddFriendV2RepositoryImpl): Resource<String> {
    val jsonBody = JsonObject()
    jsonBody.addProperty("resource_key", code)

    val controller = impl.baseControllerV2
    // The connectivity check comes first, so no call is attempted offline, and the error is both
    // shown and returned.
    val result: BaseResponseDTO<List<ChannelDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
        val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
        controller.showErrorDialog(error)
        error
    } else {
        try {
            val response: Response<*> = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                .doPost("application/json", "api/v3/share_link/members", jsonBody)
            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The untyped body goes through JSON and back so the common envelope fields
                    // can be read without knowing the payload type.
                    val baseResult = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A reply counts as failed only when success is not true and both shipMoney
                    // and fee are null, so success=false with a fee present still goes on to
                    // parsing.
                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The raw body is kept as a JSONObject for each Success, and null is kept
                        // instead if Gson cannot serialize it.
                        val json: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The server reports an account that must change its password through this message
                        if (baseResult.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                        } else {
                            val data = baseResult.data
                            if (data != null) {
                                if (data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val list = gson.fromJson(gson.toJson(data), List::class.java) as List<ChannelDTO>
                                    BaseResponseDTO.Success(list, null, baseResult.message, baseResult.view, baseResult.paging, json)
                                } else {
                                    // The TypeToken keeps the generic element type so Gson builds
                                    // ChannelDTO instances rather than maps.
                                    val type: Type = object : TypeToken<List<ChannelDTO>>() {}.type
                                    try {
                                        val list = Gson().fromJson<List<ChannelDTO>>(gson.toJson(data), type)
                                        BaseResponseDTO.Success(list, baseResult.after, baseResult.message, baseResult.view, baseResult.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A reply without data becomes a Success with a null payload,
                                // which later yields success with a null channel id.
                                BaseResponseDTO.Success(null, null, baseResult.message, baseResult.view, baseResult.paging, json)
                            }
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    // Only the first channel's id is kept, and an empty list also gives success with null.
    return if (result is BaseResponseDTO.Success) {
        Resource.success(result.successData?.firstOrNull()?.channelId)
    } else {
        // A missing exception or message gives an empty error message.
        Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }
}
