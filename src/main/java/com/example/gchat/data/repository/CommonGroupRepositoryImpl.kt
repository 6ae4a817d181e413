/*
 * Fetches one page of chat channels from the server and returns them as domain conversations
 * wrapped in a Resource. getChannelList builds the query parameters and checks connectivity. It
 * then sends the request through the Retrofit API from ServiceBuilderV2 and reduces the raw
 * response to a BaseResponseDTO Success or Error. Finally it maps each ChannelDTO through the
 * shared ServerDataMapper. Offline and I/O failures are also shown to the user through the
 * controller's error dialog before being returned as an error Resource.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.Conversation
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * The controller supplies the Android context for the connectivity check and the error dialog used
 * on the offline and IOException paths.
 */
class CommonGroupRepositoryImpl(private val baseControllerV2: BaseControllerV2) : CommonGroupRepository {
    /**
     * One mapper instance is kept for the repository's lifetime and reused for every channel
     * converted in getChannelList.
     */
    val mapper = ServerDataMapper()

    override suspend fun getChannelList(partnerId: String?, score: String?, limit: Int): Resource<List<Conversation>> {
        // All network and JSON work runs on the IO dispatcher, so callers may invoke this from the
        // main thread.
        return withContext(Dispatchers.IO) {
            val param = RequestParam().apply {
                put("read_type", "general")
                put("limit", limit)
                put("partner_id", partnerId)
                // The paging cursor is sent only when non-empty, so a null or empty score requests
                // the first page without a "before" key.
                if (!score.isNullOrEmpty()) put("before", score)
            }
            val controller = baseControllerV2
            val path = "/api/v32/channels"
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val showErrorDialog = false
            // When offline, no request is made: a fixed message becomes both the exception and the
            // error text, and the dialog is shown at once.
            val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)

                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)

                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                    }
                    // A non-2xx status and a 2xx response with a null body both go to
                    // handleApiError.
                    val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // The body is serialized and re-read as BaseResultDTO to reach the
                            // common envelope fields (success, message, data, paging, after).
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // The response is an API error only when success is not true and both
                            // shipMoney and fee are null; for example success=false with fee=5
                            // still takes the success path.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The whole body is also kept as a JSONObject for the Success
                                // result; a Gson serialization failure leaves it null instead of
                                // failing the call.
                                val json = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before continuing
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    // This message check comes before the data checks, so a body
                                    // matching it becomes an ExpireAccountException error even if
                                    // it carries channel data.
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        // In this branch the data is parsed into an untyped List
                                        // and no cursor is passed, unlike the ChannelDTO branch
                                        // below, which passes resultDTO.after.
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDTO.data), List::class.java),
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            json
                                        )
                                    } else {
                                        // TypeToken keeps the generic element type so Gson builds
                                        // ChannelDTO objects, not maps.
                                        val type: Type = object : TypeToken<List<ChannelDTO>>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<List<ChannelDTO>>(gson.toJson(resultDTO.data), type),
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A data payload that cannot be parsed as channels
                                            // becomes an Error that carries the exception text and
                                            // the HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A successful envelope without data still counts as success,
                                    // with null data, which later yields Resource.success(null).
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    // With the flag set to false above, errors from this HTTP path are returned
                    // without a dialog.
                    if (showErrorDialog && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    // Network I/O failures during the call are turned into an Error with the
                    // exception's message and shown in the dialog; other exception types leave
                    // this function uncaught.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            if (result is BaseResponseDTO.Success) {
                // Success data is cast to a nullable ChannelDTO list and each item is converted to
                // a Conversation; null data stays null.
                val data = (result.successData as List<ChannelDTO>?)?.map { mapper.convertToDomain(it) }
                Resource.success(data)
            } else {
                // Only the error's message reaches the caller, falling back to an empty string
                // when the exception or its message is null.
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

}
