/*
 * Searches a channel's messages by keyword on the chat backend and returns them as domain
 * TextMessage objects inside a Resource. It builds the request parameters, then returns an Error
 * at once if the device is offline; otherwise it calls the Retrofit API and reads the body as a
 * BaseResultDTO envelope. That envelope becomes a BaseResponseDTO Success or Error. At the end, a
 * Success list of TextMessageDTO is mapped through serverDataMapper. It uses baseControllerV2 for
 * the context used in the network check and for error dialogs.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TextMessageDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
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
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

internal suspend fun MiniChatRepositoryImpl.searchMessageRequest(
    keyword: String, channelId: String, limit: Int
): Resource<List<TextMessage>> {
    val data: BaseResponseDTO<*>
    // The keyword, channel_id and limit values are collected into a RequestParam, and its body is
    // passed to the API call as the request parameters.
    val param = RequestParam().apply {
        addParam("keyword", keyword)
        addParam("channel_id", channelId)
        addParam("limit", limit)
    }

    val controller = baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val request = BaseControllerV2.TypeRequest.GET_METHOD
    val path = "/api/v3/messages"
    // Failed responses are not shown in a dialog; only offline and I/O errors are
    val showErrorDialog = false

    // When offline, no request is made: the error is shown in a dialog and becomes the result, so
    // the function ends with Resource.error carrying this fixed message text.
    if (!NetworkUtils.isOnline(controller.context)) {
        val message =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
        controller.showErrorDialog(error)
        data = error
    } else {
        data = try {
            // The request type is set to GET_METHOD above, so only the doGet branch runs here with
            // the path and param.body.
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

            val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written out with objectMapper and read back as BaseResultDTO,
                    // giving typed access to the success, message, data, after, view and paging
                    // fields whatever the body's runtime type.
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // The response counts as failed only when all three checks hold. For example,
                    // success=false, shipMoney=null and fee=null goes to handleApiError, while
                    // success=null with a non-null fee continues.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The whole body is also kept as a JSONObject and passed as the last
                        // Success argument; if Gson throws JsonIOException, null is passed
                        // instead.
                        val json = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message containing this fixed text takes priority over any data and
                        // yields an Error wrapping ExpireAccountException with that message.
                        if (result.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                        ) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            if (result.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(result.data), List::class.java),
                                    null,
                                    result.message,
                                    result.view,
                                    result.paging,
                                    json
                                )
                            } else {
                                // The TypeToken keeps the generic element type, so Gson builds
                                // TextMessageDTO instances from the re-serialized data. A parse
                                // failure becomes an Error carrying the exception text and the
                                // HTTP status code.
                                val type: Type = object : TypeToken<List<TextMessageDTO>>() {}.type
                                try {
                                    BaseResponseDTO.Success(
                                        Gson().fromJson<List<TextMessageDTO>>(gson.toJson(result.data), type),
                                        result.after,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        json
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful envelope with no data gives a Success with a null
                            // payload, which later returns as Resource.success(null).
                            BaseResponseDTO.Success(
                                null,
                                null,
                                result.message,
                                result.view,
                                result.paging,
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

            if (showErrorDialog && dto is BaseResponseDTO.Error) {
                controller.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    return if (data is BaseResponseDTO.Success) {
        // When successData is null, this returns Resource.success(null) from the whole function
        // and skips the mapping.
        data.successData ?: return Resource.success(null)
        // Each DTO is converted by serverDataMapper in list order, so an empty list gives an empty
        // domain list.
        val data = (data.successData as List<TextMessageDTO>?)?.map {
            serverDataMapper.convertTextMessageToDomain(it)
        }
        Resource.success(data)
    } else {
        // Any result that is not a Success is treated as an Error. Its message comes from the
        // wrapped exception, or is empty when there is none.
        Resource.error((data as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
    }
}
