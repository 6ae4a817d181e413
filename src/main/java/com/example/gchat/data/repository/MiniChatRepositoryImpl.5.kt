package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TextMessageDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.utils.NetworkUtils
import com.bradenex.utils.StringUtils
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val serverDataMapper: ServerDataMapper,
) : MiniChatRepository {

    override suspend fun loadMore(
        conversationId: String,
        sortType: String,
        id: String,
        msgLimit: Int,
    ): Resource<List<TextMessage>> {
        val param = RequestParam().apply {
            addParam("channel_id", conversationId)
            // Without an id only channel_id and limit are sent. "desc" sends before, "asc" sends
            // after, and any other sortType sends middle.
            if (!StringUtils.isEmpty(id)) {
                when (sortType) {
                    "desc" -> addParam("before", id)
                    "asc" -> addParam("after", id)
                    else -> addParam("middle", id)
                }
            }
            addParam("limit", msgLimit)
        }

        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // Only the offline and IOException paths always show a dialog. Because this is false,
        // errors built from a server response are returned without one.
        val isShowErrorDialog = false

        // The connectivity check runs first, so no request is made offline and the caller gets
        // Resource.error with the fixed offline message.
        val result: BaseResponseDTO =
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    // request is fixed to GET_METHOD, so only the GET branch runs here. The when
                    // still has to cover every TypeRequest to stay exhaustive.
                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("api/v3/messages", param.body)

                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("api/v3/messages", param.body)

                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("api/v3/messages", param.body)

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", "api/v3/messages", body)
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doDelete("api/v3/messages", param.body)

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("api/v3/messages", param.body)
                    }

                    val dto: BaseResponseDTO = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // The untyped body is written out and read back through objectMapper,
                            // so its success, message and data fields can be read as
                            // BaseResultDTO.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java,
                            )
                            // A body counts as a failure only when success is not true and neither
                            // shipMoney nor fee is present. Any one of the three makes it a
                            // result.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole raw body travels with every Success as json. If it
                                // cannot be serialized, json is null and the call still goes on.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before the account can be used again
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)",
                                    ) == true
                                ) {
                                    // This is checked before data, so the password-change message
                                    // turns the response into an Error even when data is present.
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDTO.data), List::class.java),
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            json,
                                        )
                                    } else {
                                        // The TypeToken keeps the element type, so Gson builds
                                        // TextMessageDTO objects rather than generic maps.
                                        val type = object : TypeToken<List<TextMessageDTO>>() {}.type
                                        // A parse failure becomes an Error that carries the HTTP
                                        // status code instead of throwing out of loadMore.
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<List<TextMessageDTO>>(gson.toJson(resultDTO.data), type),
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                json,
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A body with no data is still a Success, and it ends up as
                                    // Resource.success(null).
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        json,
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }

                    if (isShowErrorDialog && dto is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }

        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                // Missing successData gives Resource.success(null), not an empty list, so callers
                // must handle null.
                val resultData = result.successData ?: return Resource.success(null)
                Resource.success(
                    (resultData as List<TextMessageDTO>?)?.map {
                        serverDataMapper.convertTextMessageToDomain(it)
                    },
                )
            }

            is BaseResponseDTO.Error -> Resource.error(result.exception?.message ?: "", null)
        }
    }

}
